/*
 * Adapts a ConnectionFailureListener to BaseGmsClient.BaseOnConnectionFailedListener, passing each
 * ConnectionResult from onConnectionFailed straight to the listener given at construction, with no
 * filtering or change.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

final class ConnectionFailedAdapter implements BaseGmsClient.BaseOnConnectionFailedListener {
    final ConnectionFailureListener connectionFailureListener;

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.connectionFailureListener.onConnectionFailed(connectionResult);
    }

    ConnectionFailedAdapter(ConnectionFailureListener connectionFailureListener) {
        this.connectionFailureListener = connectionFailureListener;
    }
}
