/*
 * Callback that records whether the item at a position is cached.
 */
package o;

public interface CacheStateCallback {
    void setCached(long position, boolean cached);
}
