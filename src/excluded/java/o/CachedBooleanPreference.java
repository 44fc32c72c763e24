package o;

import android.content.SharedPreferences;

/**
 * A boolean preference whose value is cached after the first read.
 */
public final class CachedBooleanPreference {

    private final boolean defaultValue;
    private final String key;
    private boolean loaded;
    private boolean value;
    final PreferenceStore store;

    public CachedBooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        Preconditions.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the value, reading it from the preferences on first access.
     */
    public final boolean get() {
        // The value is read only once, so later changes made elsewhere to the same key are not
        // seen.
        if (!loaded) {
            loaded = true;
            value = store.getPreferences().getBoolean(key, defaultValue);
        }

        return value;
    }

    /**
     * Sets and persists the value.
     *
     * @param v the new value
     */
    public final void set(boolean v) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putBoolean(key, v);
        // apply persists asynchronously, but the cached value is updated at once below.
        editor.apply();

        this.value = v;
    }
}
