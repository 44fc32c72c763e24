/*
 * Reads offline feature switches from the OfflineSettings preference store, opening a new
 * PreferenceStore on each call. Each check is true only when the stored string equals "true"
 * exactly, so any other casing or value counts as off.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class OpportunityListCustomizedCardViewHolder_ViewBinding {

    public static boolean isAddActivityOfflineEnabled(Context context) {

        return new PreferenceStore(context, "OfflineSettings").getString("enableAddActivityOffline").equals("true");
    }

    public static boolean isViewTasksOfflineEnabled(Context context) {

        return new PreferenceStore(context, "OfflineSettings").getString("enableViewTasksOffline").equals("true");
    }

    public static boolean isOfflineAccessEnabled(Context context) {

        return new PreferenceStore(context, "OfflineSettings").getString("enableOfflineAccess").equals("true");
    }

    public static boolean isOfflineCancelEnabled(Context context) {
        // the preference key is read from a class resolved at runtime
        try {
            // The preference key is the value of the static field named cancel on the resolved
            // class. Any reflection failure propagates unchanged as an undeclared throwable.
            return new PreferenceStore(context, "OfflineSettings")
                    .getString((String) ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 19,
                            (char) (View.resolveSize(0, 0) + 40032), 25 - TextUtils.indexOf("", '0', 0, 0)))
                            .getField("cancel").get(null)).equals("true");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
