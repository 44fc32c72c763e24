/*
 * Adapts a ConnectionListener to ComponentConstants.ConnectionStateCallbacks by forwarding
 * onConnected and onConnectionSuspended, bundle and cause unchanged, to the listener given at
 * construction.
 */
package o;

import android.os.Bundle;

final class ConnectionCallbacksAdapter implements ComponentConstants.ConnectionStateCallbacks {
    final ConnectionListener connectionCallbacks;

    @Override
    public final void onConnected(Bundle bundle) {
        this.connectionCallbacks.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.connectionCallbacks.onConnectionSuspended(cause);
    }

    ConnectionCallbacksAdapter(ConnectionListener connectionCallbacks) {
        this.connectionCallbacks = connectionCallbacks;
    }
}
