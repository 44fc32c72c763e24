/*
 * Static helpers for building upload requests. buildHeaders reads the user's values from
 * LoginDetailsStore and adds two fixed "NA" entries and a screen-density bucket. truncate limits a
 * string's length, and getTenantType picks the config source from test-device detection or the
 * account's email.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;

import core.LoginDetailsStore;

public class FileUploadParams {

    public static LinkedHashMap<String, String> buildHeaders(Context context) {

        // LinkedHashMap keeps insertion order, so the headers come out in the order they are put.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("User_Role", LoginDetailsStore.getInstance().getUserRole());
        headers.put("Email_ID", LoginDetailsStore.getInstance().getEmailAddress());
        headers.put("Tenant_ID", LoginDetailsStore.getInstance().getTenantCode());
        headers.put("Customer_Name", LoginDetailsStore.getInstance().getCompanyName());
        headers.put("Plan_Type", LoginDetailsStore.getInstance().getPlanType());
        headers.put("User_Name", LoginDetailsStore.getInstance().getUserName());
        headers.put("Device_viewport", "NA");
        headers.put("Device_resolution", "NA");
        headers.put("Device_dpi", getDpiBucket(context));

        return headers;
    }

    /**
     * @param text text to shorten
     * @param field maximum length
     * @return substring of given text in range of limit {@param field}
     */

    public static String truncate(String text, int field) {

        try {
            // For example, "abcdef" with field 3 gives "abc". Null or empty text is returned as
            // given. A negative field makes substring throw, and the catch then returns the
            // original text.
            if (!TextUtils.isEmpty(text) && text.length() > field) {
                text = text.substring(0, field);
            }
        } catch (Exception ignored) {
        }

        return text;
    }

    private static String getDpiBucket(Context context) {
        try {
            float dpi = context.getResources().getDisplayMetrics().density;
            // The density thresholds are checked from highest to lowest, so 2.625 gives "xhdpi".
            // Below 1.0 only exactly 0.75 maps to "ldpi", so 0.8 gives "nodpi".
            if (dpi >= 4.0)
                return "xxxhdpi";
            else if (dpi >= 3.0)
                return "xxhdpi";
            else if (dpi >= 2.0)
                return "xhdpi";
            else if (dpi >= 1.5)
                return "hdpi";
            else if (dpi >= 1.0)
                return "mdpi";
            else if (dpi == 0.75)
                return "ldpi";
            else
                return "nodpi";
        } catch (Exception ignored) {
        }
        // This is reached only when reading the display metrics threw.
        return "invalid_dpi";
    }

    public static ConfigSource getTenantType(Context context) {
        // FIREBASE is the default unless the device or user counts as internal.
        ConfigSource tenantType = ConfigSource.FIREBASE;
        if (TestDeviceDetector.isTestDevice(context) || isInternalUser())
            tenantType = ConfigSource.INTERNAL_BUILD_OR_TESTING_TENANTS;
        return tenantType;
    }

    private static boolean isInternalUser() {
        boolean internalUser = false;
        // An empty or missing email address is treated as an internal user.
        if (TextUtils.isEmpty(LoginDetailsStore.getInstance().getEmailAddress())) {
            internalUser = true;
            return internalUser;
        } else if (LoginDetailsStore.getInstance().getEmailAddress().contains("@dev-tenant.example"))
            internalUser = true;
        else if (LoginDetailsStore.getInstance().getEmailAddress().contains("@company.example"))
            internalUser = true;
        return internalUser;
    }

}
