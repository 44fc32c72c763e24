package o;

import android.content.Context;

/**
 * The stored settings of the user's views, in the "LOGIN_DETAILS" preferences.
 */
public class SmartViews {
    static final String KEY_SALES_ACTIVITY_SETTINGS = "key_sales_activity_settings";
    private static SmartViews instance;

    private SmartViews() {
    }

    public static synchronized SmartViews getInstance() {
        if (instance == null) {
            instance = new SmartViews();
        }
        return instance;
    }

    /** Null when none are stored. */
    public SalesActivitySettings getSalesActivitySettings(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getObject(KEY_SALES_ACTIVITY_SETTINGS, SalesActivitySettings.class);
    }

    /** Keeps the sales activity settings JSON as it came; false for none. */
    public boolean saveSalesActivitySettings(Context context, String json) {
        return new PreferenceStore(context, "LOGIN_DETAILS").putJson(KEY_SALES_ACTIVITY_SETTINGS, json);
    }

    /** The stored activity event type with that code, or null. */
    public ActivityEventType findActivityType(Context context, int code) {
        for (ActivityEventType type : new ActivityTypeRepository(context).getEventTypes(AccessMode.View)) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return null;
    }
}
