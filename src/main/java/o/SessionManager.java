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

    public UserDetails getUserDetails() {
        return LoginDetailsStore.getInstance().getUserDetails();
    }

    /**
     * The quick-search text that the account search sends, as the session gives it back: the
     * text as typed (nothing in the program changes it).
     */
    public static String ensureSession(Context context, String quickSearch) {
        return quickSearch;
    }
}
