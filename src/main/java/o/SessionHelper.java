package o;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Has no state. Both constructors leave it empty.
 */
public final class SessionHelper {
    private SessionHelper() {
    }

    /**
     * The argument is ignored, and the call delegates to the private constructor.
     */
    SessionHelper(DefaultConstructorMarker access) {
        this();
    }

    /**
     * Whether a user is signed in, as the session manager keeps it.
     */
    public static Boolean isLoggedIn(Context context) {
        return SessionManager.getInstance(context).isLoggedIn(context);
    }
}
