package o;

import android.content.Context;

/**
 * Whether the background jobs (the data sync, the check-in location tracking) may work for the
 * app now: only while a user is signed in.
 */
public class BackgroundProcessValidator {
    public boolean isValid(Context context) {
        return SessionManager.isUserLoggedIn(context);
    }
}
