/*
 * Callback for a time entry fetch: started, result fetched, or error.
 */
package o;

public interface TimeEntryCallback {
    void onStart();
    void onFetched(Result<Boolean> result, DataCallback callback);
    void onError();
}
