/*
 * Registers a callback for the system's default network on the given ConnectivityManager, after
 * Kotlin-style null checks that throw if either argument is null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;

public final class NetworkCallbackRegistrar {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
