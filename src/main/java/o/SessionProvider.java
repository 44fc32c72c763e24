package o;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The tenant's additional settings as kept on the device: one JSON list of settings under
 * "additional_setting" in the "LOGIN_DETAILS" preferences (as SettingsManager keeps them).
 */
public final class SessionProvider {
    private static final SessionProvider INSTANCE = new SessionProvider();

    private SessionProvider() {
    }

    public static SessionProvider get() {
        return INSTANCE;
    }

    /** Keeps the settings' JSON list as it came; false for none. */
    public boolean saveAdditionalSetting(Context context, String json) {
        return new PreferenceStore(context, "LOGIN_DETAILS").putJson("additional_setting", json);
    }

    /** The last kept setting with that key, or null when none is kept. */
    public SessionRequest getString(Context context, String key) {
        List<SessionRequest> settings = new PreferenceStore(context, "LOGIN_DETAILS").getObject("additional_setting",
                new TypeToken<List<SessionRequest>>() {
                }.getType());
        SessionRequest found = null;
        if (settings != null) {
            for (SessionRequest setting : settings) {
                if (key.equals(setting.getKey())) {
                    found = setting;
                }
            }
        }
        return found;
    }
}
