package o;

import android.webkit.WebViewClient;

/**
 * Tells the web screens' failed loads apart: a load that failed on its certificate
 * (SecureWebViewClient reports it with ERROR_FAILED_SSL_HANDSHAKE) is an unsecure request.
 */
public final class ConnectionHelper {
    private ConnectionHelper() {
    }

    public static boolean isUnsecureRequest(WebViewError error) {
        return error != null && error.getErrorCode() == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE;
    }
}
