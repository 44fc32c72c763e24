package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's check-in state, kept in the "CHECK_IN" preferences; MarkerStore's session clears
 * it.
 */
public final class ActivityDetailViewHolder {
    private static final String PREFERENCES = "CHECK_IN";
    private static final String KEY_CHECKED_IN = "is_checked_in";

    private ActivityDetailViewHolder() {
    }

    public static Boolean isCheckedIn(Context context) {
        return preferences(context).getBoolean(KEY_CHECKED_IN, false);
    }

    static void setCheckedIn(Context context, boolean checkedIn) {
        preferences(context).edit().putBoolean(KEY_CHECKED_IN, checkedIn).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
