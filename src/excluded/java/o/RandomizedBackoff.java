/*
 * Interface that extends Backoff and declares no members of its own.
 */
package o;

public interface RandomizedBackoff
        extends Backoff {
}
