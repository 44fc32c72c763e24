/*
 * Keeps one lazily created instance that caches the custom actions list parsed from the
 * "custom_actions" entry of the LOGIN_DETAILS preference store. The first getInstance registers
 * that instance with ObserverRegistry for the app context. reset drops the static reference, so
 * the next getInstance builds and registers a fresh instance with nothing cached.
 */
package o;

import android.content.Context;

import java.util.List;

public class Tabs implements DashboardResetHook, ReloadListener {

    private static Tabs instance = null;

    private Tabs() {}

    public static Tabs getInstance() {
        if (instance == null) {
            instance = new Tabs();
            ObserverRegistry.forContext(AppLimits.getContext()).register(instance);
        }
        return instance;
    }

    // CUSTOM ACTIONS
    private List<CustomAction> customActions = null;

    public List<CustomAction> getCustomActions(Context context) {
        // Once parsed, the cached list is returned without rereading preferences. If parsing fails
        // or yields null, the next call tries again.
        if (customActions != null) return customActions;
        try {
            PreferenceStore sharedPreferences = new PreferenceStore(context, "LOGIN_DETAILS");
            customActions = new JsonParser().fromJson(sharedPreferences.getString("custom_actions"), new TypeToken<List<CustomAction>>(){}.getType());
        } catch (Exception e) {
        }
        return customActions;
    }


    public boolean saveCustomActions(Context context, String jsonString) {
        synchronized(this){
        try {
            if (jsonString == null) return false;
            List<CustomAction> actions = new JsonParser().fromJson(jsonString, new TypeToken<List<CustomAction>>(){}.getType());
            // An empty string is stored even when it parses to no list.
            if (actions != null || jsonString.isEmpty()) {
                PreferenceStore sharedPreferences = new PreferenceStore(context, "LOGIN_DETAILS");
                sharedPreferences.putString("custom_actions", jsonString);
                // The cache is replaced only when it was already loaded; otherwise the next
                // getCustomActions parses the saved string.
                if (customActions != null) customActions = actions;
                return true;
            }
        } catch (Exception e) {
        }

        return false;
        }
    }

    @Override
    public void clearCustomActions(Context context) {
        try {
            PreferenceStore sharedPreferences = new PreferenceStore(context, "LOGIN_DETAILS");
            // Only the stored entry is removed; an already cached list stays in memory until
            // reset.
            sharedPreferences.remove("custom_actions");
        } catch (Exception e) {
        }
    }

    // CUSTOM ACTIONS

    @Override
    public void reset() {
        instance = null;
    }
}
