package o;

import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards connection failures unchanged to the wrapped listener.
 */
final class ConnectionFailedAdapter implements ComponentConstants.ConnectionFailedListener {
    final ConnectionFailureListener connectionFailureListener;

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.connectionFailureListener.onConnectionFailed(connectionResult);
    }

    ConnectionFailedAdapter(ConnectionFailureListener connectionFailureListener) {
        this.connectionFailureListener = connectionFailureListener;
    }
}
