package o;

import android.content.Context;
import android.text.TextUtils;

import core.LoginDetailsStore;

/**
 * Whether a user is signed in on this device: a session is the signed-in user's details that the
 * sign-in left in the "LOGIN_DETAILS" store, as core.LoginDetailsStore reads them; signed in
 * while they name a user.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public static SessionManager getInstance(Context context) {
        return INSTANCE;
    }

    public static boolean isUserLoggedIn(Context context) {
        return getInstance(context).isLoggedIn(context);
    }

    public boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(LoginDetailsStore.getInstance().getUserId());
    }

    /**
     * Whether the server has answered that the user is inactive or the account expired (kept in
     * the "LOGIN_DETAILS" preferences).
     */
    public boolean isUserInactive(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getBoolean("isUserInactive", false);
    }

    public void setUserInactive(Context context, boolean inactive) {
        new PreferenceStore(context, "LOGIN_DETAILS").put("isUserInactive", inactive);
    }

    public UserDetails getUserDetails() {
        return LoginDetailsStore.getInstance().getUserDetails();
    }

    /** The signed-in user's details (whose user id the push subscription names); null when signed out. */
    public UserDetails getPortal(Context context) {
        return isLoggedIn(context) ? getUserDetails() : null;
    }

    /**
     * The signed-in user's access and secret keys: the same stored user record, read for its
     * keys; null when signed out or when none is stored.
     */
    public ApplicationCredentials getCredentials(Context context) {
        if (!isLoggedIn(context)) {
            return null;
        }
        return new PreferenceStore(context, "LOGIN_DETAILS").getObject("user-details", ApplicationCredentials.class);
    }

    /**
     * The quick-search text that the account search sends, as the session gives it back: the
     * text as typed (nothing in the program changes it).
     */
    public static String ensureSession(Context context, String quickSearch) {
        return quickSearch;
    }
}
