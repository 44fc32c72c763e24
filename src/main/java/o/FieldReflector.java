package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

/**
 * Reads and writes one named SharedPreferences file of the app (login details, form process
 * state, settings): strings, booleans and longs under keys, sets kept as JSON text.
 */
public class FieldReflector {
    private final SharedPreferences preferences;

    public FieldReflector(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The stored string, null where the key holds none.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putMap(String key, String value) {
        putString(key, value);
    }

    public void putMap(String key, Set<String> values) {
        putString(key, new Gson().toJson(values));
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * Empties the value under the key; the key stays.
     */
    public void clear(String key) {
        putString(key, "");
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
