package app;

import android.app.Activity;
import android.content.Context;

import o.SessionManager;

/** Whether the app may be used: a user is signed in and the server has not made them inactive. */
public final class AccessCheck {
    private AccessCheck() {
    }

    public static AccessCheck with(Activity activity) {
        return new AccessCheck();
    }

    public boolean isAllowed(Context context) {
        SessionManager session = SessionManager.getInstance(context);
        return session.isLoggedIn(context) && !session.isUserInactive(context);
    }
}
