/*
 * Singleton sync operation whose execute returns AnalyticsEvents.getTimestamp cast to int and
 * boxed.
 */
package o;

public final class TimestampSync implements SyncOperation {

    @Override
    public Object execute() {
        CloudSyncService service = CloudSync.SERVICE;
        return (int) AnalyticsEvents.getTimestamp();
    }

    public static final TimestampSync INSTANCE = new TimestampSync();

    private TimestampSync() {
    }

}
