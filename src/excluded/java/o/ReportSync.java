/*
 * Singleton sync operation whose execute calls ReportSubmitter.submitAll and returns its result.
 */
package o;

public final class ReportSync implements SyncOperation {

    @Override
    public Object execute() {
        CloudSyncService service = CloudSync.SERVICE;
        return ReportSubmitter.submitAll();
    }

    public static final ReportSync INSTANCE = new ReportSync();

    private ReportSync() {
    }

}
