/*
 * Returns the stored last-password-change time from the LOGIN_DETAILS store. When none is stored,
 * the current time formatted as yyyy-MM-dd HH:mm:ss is saved and returned, so later calls return
 * that first value.
 */
package o;

import android.content.Context;

import common.DateFormatter;

public class OpportunityListItemViewHolder {

    private Context context;

    public OpportunityListItemViewHolder(Context context) {
        this.context = context;
    }

    public String getLastPasswordChangeTime() {
        PreferenceStore prefs = new PreferenceStore(context, "LOGIN_DETAILS");
        String time = prefs.getString("last-password-change-time", "");

        if (time.isEmpty()) {
            DateFormatter formatter = new DateFormatter();
            time = formatter.formatNow("yyyy-MM-dd HH:mm:ss");
            prefs.putString("last-password-change-time", time);
        }
        return time;
    }
}
