/*
 * Declares three access-level queries and a per-endpoint isAllowed check.
 */
package o;

public interface AccessPolicy {
    boolean hasNoAccess();

    boolean hasFullAccess();

    boolean hasPartialAccess();

    boolean isAllowed(String endpoint);
}
