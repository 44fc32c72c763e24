package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * This class implements access to recent {@link ConnectivityManager} API methods in prior API
 * versions that do not provide such APIs.
 */
public final class ConnectivityHelper {
    /**
     * @param connectivityManager The manager.
     * @return Whether the active network is a metered network. A network is classified as metered
     *     when the user is sensitive to heavy data usage on that connection.
     */
    public static boolean isMetered(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return connectivityManager.isActiveNetworkMetered();
        } else {
            // Older platforms have no metered flag, so it is inferred from the active network
            // type.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                // With no active network the result is metered, erring toward less data use.
                return true;
            }
            // Only Wi-Fi, Bluetooth and Ethernet count as unmetered. Every other type, mobile
            // included, is metered.
            int type = networkInfo.getType();
            return type != ConnectivityManager.TYPE_WIFI && type != ConnectivityManager.TYPE_BLUETOOTH
                    && type != ConnectivityManager.TYPE_ETHERNET;
        }
    }
}
