/*
 * Single-method callback that receives a ClientInfo parameterized by CacheEndEvent through
 * onMergeComplete.
 */
package o;

public interface setMultipleCloudAware {
   void onMergeComplete(ClientInfo<CacheEndEvent> info);
}
