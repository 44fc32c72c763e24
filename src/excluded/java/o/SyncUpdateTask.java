/*
 * Deferred task holding a callback, key, count and creation time. run passes the three values to
 * the callback's update method in that order and always returns null.
 */
package o;

public final class SyncUpdateTask implements SyncTask {
    public SyncUpdateTask(SyncCallback callback, String key, int count, long timeCreated) {
        super();

        this.callback = callback;
        this.key = key;
        this.count = count;
        // The constructor's timeCreated value is kept as timestamp.
        this.timestamp = timeCreated;
    }

    @Override
    public final Object run() {
        SyncCallback callback = this.callback;
        String key = this.key;
        int count = this.count;
        long timestamp = this.timestamp;
        callback.update(key, count, timestamp);
        return null;
    }

    public final SyncCallback callback;
    public final String key;
    public final int count;
    public final long timestamp;
}
