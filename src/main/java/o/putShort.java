package o;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The setting to fetch an address from the API geocoder when the device's answer is a plus code.
 * Kept in the app's default preferences; off until set.
 */
public final class putShort {
    static final String FETCH_ADDRESS_FROM_API = "fetch_address_from_api";

    private putShort() {
    }

    public static boolean newSessionWithExtras(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(FETCH_ADDRESS_FROM_API, false);
    }
}
