package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection now.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    public static boolean isOffline(Context context) {
        return !isConnected(context);
    }

    /**
     * Whether a page failed for its security: its certificate was refused, or it was a plain http
     * page (ERR_CLEARTEXT_NOT_PERMITTED).
     */
    public static boolean isUnsafe(o.WebViewError error) {
        return AppUtils.isUnsecureUrl(error) || (error != null && error.getErrorDescription() != null
                && error.getErrorDescription().contains("ERR_CLEARTEXT_NOT_PERMITTED"));
    }
}
