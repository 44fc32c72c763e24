package o;

import android.content.Context;

/**
 * The app's status as the server last set it, kept in the "LOGIN_DETAILS" store under
 * "AppStatus"; 0 when none was stored. While it is 1, push messages are dropped.
 */
public final class AppStatus {
    private AppStatus() {
    }

    public static int getStatus(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getInt("AppStatus", 0);
    }
}
