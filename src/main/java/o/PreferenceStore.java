package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Every value is stored as a string after passing through ValueTransformer, so reads must decode
 * before parsing.
 */
public class PreferenceStore {
    Context context;
    String name;
    SharedPreferences prefs;
    ValueTransformer transformer;

    public PreferenceStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.transformer = new ValueTransformer();
        this.context = context;
        this.name = name;
    }

    private String encode(String value) {
        return this.transformer.encode(value);
    }

    private String decode(String value) {
        return this.transformer.decode(value);
    }

    public void put(String key, String value) {
        String encryptValue = encode(value);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, encryptValue);
        // commit writes synchronously and blocks the caller, while the boolean put uses
        // asynchronous apply.
        editor.commit();
    }

    public void put(String key, Object value) {
        Gson gson = new Gson();
        // The instanceof test is always true for a Gson, so serialization always goes through
        // GsonInstrumentation.
        put(key, !(gson instanceof Gson) ? gson.toJson(value) : GsonInstrumentation.toJson(gson, value));
    }

    public void putWithGsonFactory(String key, Object value) {
        Gson gson = new GsonBuilder().create();
        put(key, !(gson instanceof Gson) ? gson.toJson(value) : GsonInstrumentation.toJson(gson, value));
    }

    public void put(String key, boolean value) {
        String encode = encode(String.valueOf(value));
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, encode);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // The default is encoded so that it decodes back to itself when the key is missing.
        String src = this.prefs.getString(key, encode(String.valueOf(defaultValue)));
        String decoded = decode(src);
        if (decoded == null || decoded.isEmpty()) {
            return Boolean.parseBoolean(decoded);
        }
        return Boolean.parseBoolean(decoded);
    }

    public String getString(String key) {
        // A missing key passes an empty string to decode.
        return decode(this.prefs.getString(key, ""));
    }

    public String getString(String key, String defaultValue) {
        String src = this.prefs.getString(key, encode(defaultValue));
        return decode(src);
    }

    public void put(String key, int value) {
        String encode = encode(String.valueOf(value));
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, encode);
        editor.commit();
    }

    public long getLong(String key, long defaultValue) {
        String dest = this.prefs.getString(key, encode(String.valueOf(defaultValue)));
        String decoded = decode(dest);
        if (decoded == null || decoded.isEmpty()) {
            // When decoding yields empty text, the raw stored string is parsed instead; an
            // unparsable value throws NumberFormatException.
            return Long.parseLong(dest);
        }
        return Long.parseLong(decoded);
    }

    public void put(String key, long value) {
        String encode = encode(String.valueOf(value));
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, encode);
        editor.commit();
    }

    /**
     * The names most callers use for the puts above.
     */
    public void putString(String key, String value) {
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    /** Keeps a JSON text as it came; false, keeping nothing, for none. */
    public boolean putJson(String key, String json) {
        if (json == null || json.isEmpty()) {
            return false;
        }
        put(key, json);
        return true;
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public int getInt(String key, int defaultValue) {
        String src = this.prefs.getString(key, encode(String.valueOf(defaultValue)));
        String decoded = decode(src);
        if (decoded == null || decoded.isEmpty()) {
            return Integer.parseInt(src);
        }
        return Integer.parseInt(decoded);
    }

    public void remove(String key) {
        this.prefs.edit().remove(key).commit();
    }

    public void clear() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.clear();
        // apply and commit are both called on the same editor, so the clear is written twice.
        editor.apply();
        editor.commit();
    }

    public void delete(String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    public Map<String, ?> getAll() {
        return this.prefs.getAll();
    }

    public <T> T getObject(String key, Class<T> tClass) {
        try {
            String preferenceValue = getString(key);
            // Any parse failure or missing value gives null instead of an exception.
            return new Gson().fromJson(preferenceValue, tClass);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T getObject(String key, Type type) {
        try {
            String preferenceValue = getString(key);
            return new Gson().fromJson(preferenceValue, type);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean contains(String key) {
        try {
            return this.prefs.contains(key);
        } catch (Exception e) {
            return false;
        }
    }
}
