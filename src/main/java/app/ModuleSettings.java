package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilerel.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The module settings: the modules and custom apps, as JSON the app stores in the "LOGIN_DETAILS"
 * preferences. Modules that were never stored come from the settings shipped with the app
 * (res/raw/home_screen_modules.json).
 */
public final class ModuleSettings {
    static final String PREFERENCES = "LOGIN_DETAILS";
    static final String KEY_MODULES = "modules";
    static final String KEY_CUSTOM_APPS = "custom_apps";
    private static ModuleSettings instance;

    private ModuleSettings() {
    }

    public static synchronized ModuleSettings getInstance() {
        if (instance == null) {
            instance = new ModuleSettings();
        }
        return instance;
    }

    public List<ModuleConfig> getModules(Context context) {
        Type type = new TypeToken<List<ModuleConfig>>() {}.getType();
        String json = preferences(context).getString(KEY_MODULES, null);
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.home_screen_modules), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public List<CustomApp> getCustomApps(Context context) {
        String json = preferences(context).getString(KEY_CUSTOM_APPS, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<CustomApp>>() {}.getType());
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
