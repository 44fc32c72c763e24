package o;

import android.content.Context;
import android.text.TextUtils;

public class AsyncTaskInstrumentation {

    /**
     * Checks whether the stored setting is switched on.
     * @param c The context used to read the setting
     * @return False if the stored value is "0", true otherwise
     */
    public static boolean isEnabled(Context c) {
        // The comparison includes the quote characters, so only a stored value of "0" with its
        // quotes disables the setting; any other string, including 0 without quotes, counts as
        // enabled.
        return  !SettingsProvider.getInstance().getValue(c).equalsIgnoreCase("\"0\"");
    }

    public static boolean isFieldEnabled(Context c, String value) {

        //The preference is only consulted when the setting is enabled
        if (isEnabled(c)) {
            return FieldPreferences.isEnabled(c, value);
        } else {
            return false;
        }
    }

    /**
     * A field is gated by the global setting only in Create mode; every other mode reads the field
     * preference directly.
     */
    public static boolean isFieldEnabled(Context c, String StorageName, OperationMode supportedServerSearchMode) {
        if (!(supportedServerSearchMode == OperationMode.Create))
        {
            return FieldPreferences.isEnabled(c, StorageName);
        } else {
            return isFieldEnabled(c, StorageName);
        }
    }

    public static boolean isLocationField(String TypeName) {
        //check if it is whitelisted or not
        if (!TextUtils.isEmpty(TypeName)) {
            switch (TypeName) {
                case "Latitude":
                case "Longitude":
                case "mx_Country":
                case "mx_City":
                case "mx_State":
                case "mx_Zip":
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }
}
