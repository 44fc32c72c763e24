package o;

import android.net.ConnectivityManager;

public final class NetworkCallbackRegistrar {
    /**
     * Registers the callback for the system default network after checking that both arguments are
     * non-null.
     */
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        NullChecks.checkParameter(connectivityManager, "<this>");
        NullChecks.checkParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
