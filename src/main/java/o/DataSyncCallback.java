/*
 * Callbacks for the start, success and failure of a sync.
 */
package o;

public interface DataSyncCallback {
    void onSyncFailed();

    void onSyncStarted();

    void onSyncSucceeded();
}
