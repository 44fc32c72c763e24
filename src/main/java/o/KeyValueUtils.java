/*
 * Looks up a value by key in a list of key-value pairs. It returns the default when the list is
 * null or no entry matches.
 */
package o;

import com.brilerel.app.models.KeyValue;

import java.util.List;

public class KeyValueUtils
{
    public static String findValue(final List<KeyValue> list, final String key, final String defaultValue) {
        if (list == null) {
            return defaultValue;
        }
        for (final KeyValue keyValue : list) {
            // The first entry with an equal key wins, so later duplicates are never returned.
            if (keyValue.getKey().equals(key)) {
                return keyValue.getValue();
            }
        }
        return defaultValue;
    }
}
