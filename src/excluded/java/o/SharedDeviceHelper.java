package o;

import android.content.Context;
import android.text.TextUtils;

public class SharedDeviceHelper {
    public static boolean isEmptyForAccount(Context aContext, int aAccountId){
        boolean result= false;

        // Only accounts 91 and 102 are checked. Every other account returns false.
        if (aAccountId == 91
                || aAccountId == 102){
            result = isStoredValueEmpty(aContext, aAccountId);
        }
        return result;
    }

    private static boolean isStoredValueEmpty(Context aContext, int aAccountId){
        boolean result = false;

        String valueStored = Color.getInstance().getValue(aContext);
        // Treats a quoted zero, a quoted empty string, null, and an empty string as empty.
        if ("\"0\"".equals(valueStored) ||
                "\"\"".equals(valueStored) ||
                TextUtils.isEmpty(valueStored))
            result = true;
        return result;
    }

    public static boolean isAccountMissingFromWorkAreas(Context aContext, int aAccountId){
        boolean result = false;

        String value = SmartViews.getInstance().getConfiguration(aContext);
        // Case-insensitive substring test. The id matches anywhere its digits appear, not only as
        // a whole id.
        if (!value.toLowerCase().contains("workareas") ||
                !value.toLowerCase().contains(String.valueOf(aAccountId))) {
            result =  true;
        }

        return  result;
    }

    public static String getAttachedActivity(Context context, int act_id) {
        // Key example: activity 42 reads "42;attached_activity" from the FormProcess store.
        String key = String.valueOf(act_id) + ";attached_activity";
        String customData = new PreferenceStore(context, "FormProcess").getString(key);
        return customData;
    }

    public static String getUserAttachedActivity(Context context, int orgId, String userId) {
        // The org id and user id are joined with no separator, so org 4 with user "12" gives
        // "412;attached_activity".
        String key = String.valueOf(orgId) + userId+ ";attached_activity";
        String customData = new PreferenceStore(context, "FormProcess").getString(key);
        return customData;
    }
}
