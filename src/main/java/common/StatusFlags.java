/*
 * Read-only set of four boolean status queries for an implementing object.
 */
package common;

public interface StatusFlags {
    boolean isEnabled();

    boolean isActive();

    boolean isVisible();

    boolean isReady();
}
