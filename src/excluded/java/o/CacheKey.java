/*
 * Single-method callback interface that receives a getUniqueId value.
 */
package o;

public interface CacheKey {
    void onNavigationEvent(getUniqueId uniqueId);
}
