/*
 * Adapts a location result callback so each result's status and location are handed to
 * TaskApiCalls.deliverResult together with the stored FetchCallback.
 */
package o;

final class LocationCallbackAdapter extends LocationResultCallback {
    final FetchCallback callback;

    LocationCallbackAdapter(LocationClient client, FetchCallback fetchCallback) {
        this.callback = fetchCallback;
    }

    public final void onResult(com.google.android.gms.common.api.Status status, android.location.Location location) {
        TaskApiCalls.deliverResult(status, location, this.callback);
    }
}
