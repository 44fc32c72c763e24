/*
 * Returns the manager's active network, or null when there is no default network, after a non-null
 * check on the manager.
 */
package o;

import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityUtils {
    public static final Network activeNetwork(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        return connectivityManager.getActiveNetwork();
    }
}
