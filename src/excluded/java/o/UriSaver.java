package o;

import android.content.Context;

/**
 * context is not used. Any Exception from the store is swallowed, so callers cannot tell whether
 * the value was saved.
 */
public class UriSaver {
    public static void save(Context context, String key, String value) {
        try {
            StringStore.save(key, value);
        } catch (Exception e) {
            // saving is best effort; failures are ignored
        }
    }
}
