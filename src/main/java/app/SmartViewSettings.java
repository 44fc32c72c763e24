package app;

import android.content.Context;

import com.brilerel.app.models.smartViews.SmartViews;
import com.brilerel.app.models.smartViews.Tabs;
import com.google.gson.Gson;

/**
 * The user's smart views, as JSON the app stores in the "LOGIN_DETAILS" preferences; null when
 * none are stored.
 */
public final class SmartViewSettings {
    static final String KEY_SMART_VIEWS = "smart_views";
    private static SmartViewSettings instance;

    private SmartViewSettings() {
    }

    public static synchronized SmartViewSettings getInstance() {
        if (instance == null) {
            instance = new SmartViewSettings();
        }
        return instance;
    }

    public SmartViews getSmartViews(Context context) {
        String json = ModuleSettings.preferences(context).getString(KEY_SMART_VIEWS, null);
        return json == null ? null : new Gson().fromJson(json, SmartViews.class);
    }

    /**
     * The stored smart view tab with the given id, or null when none is stored or none matches.
     */
    public Tabs getTab(Context context, String id) {
        SmartViews smartViews = getSmartViews(context);
        if (smartViews != null && smartViews.getTabs() != null) {
            for (Tabs tab : smartViews.getTabs()) {
                if (tab.getId().equals(id)) {
                    return tab;
                }
            }
        }
        return null;
    }
}
