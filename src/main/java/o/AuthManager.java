package o;

import android.content.Context;
import android.text.TextUtils;

import core.LoginDetailsStore;

/**
 * The signed-in session's credentials as the HTTP clients use them: the auth key that the sign-in
 * stored in the "LOGIN_DETAILS" store, and how it is sent (AUTH_TYPE_URL where the sign-in set an
 * auth base URL, whose client sends it as the authorization header; else in the session headers).
 * A token refresh needs the sign-in server's refresh call, whose address is among the hidden
 * strings: it reports failure with no error code, and the caller's
 * own retry and logout paths run. Logout ends the session: the stored user and key are removed.
 */
public final class AuthManager {
    static final String KEY_AUTH_KEY = "key_mavis_auth_key";
    private static final AuthManager INSTANCE = new AuthManager();

    private AuthManager() {
    }

    public static AuthManager getInstance(Context context) {
        return INSTANCE;
    }

    public AuthType getAuthType(Context context) {
        String baseUrl = LoginDetailsStore.getInstance().getAuthBaseUrl(context);
        return TextUtils.isEmpty(baseUrl) ? AuthType.AUTH_TYPE_HEADER : AuthType.AUTH_TYPE_URL;
    }

    public String getSessionToken(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getString(KEY_AUTH_KEY, "");
    }

    public String getAuthKey(Context context) {
        return getSessionToken(context);
    }

    /** The same key, as the web pages put it in their URLs ("@{User:AuthToken ,}"). */
    public String getAuthToken(Context context) {
        return getSessionToken(context);
    }

    public boolean isLoggedIn(Context context) {
        return SessionManager.getInstance(context).isLoggedIn(context);
    }

    public AuthResult refreshToken(Context context, String authKey) {
        return new AuthResult(2, "");
    }

    public void logout(String userId, String title, String message, String reason) {
        Context context = AppContextProvider.getContext();
        AppLogger.info("Logout of " + userId + ": " + title, "AuthManager");
        PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
        store.remove("user-details");
        store.remove(KEY_AUTH_KEY);
        LoginDetailsStore.getInstance().reset();
    }

    /**
     * The outcome of a token refresh: status 2 is a failure, with the server's error code.
     */
    public static final class AuthResult {
        private final int status;
        private final String errorCode;

        public AuthResult(int status, String errorCode) {
            this.status = status;
            this.errorCode = errorCode;
        }

        public int getStatus() {
            return status;
        }

        public String getErrorCode() {
            return errorCode;
        }
    }
}
