/*
 * Static helpers: a deep copy done through serialization, a lookup of the value paired with a key
 * in two parallel arrays, and a read of the "google_app_id" string resource through
 * ResourceValues.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class CommonUtils {
     /**
      * Copies by writing the object to an in-memory byte stream and reading it back, so the whole
      * object graph must be serializable; returns null for null input or when writing or reading
      * throws.
      */
     public static Object deepCopy(Object obj) {
        ObjectInputStream in = null;
        ObjectOutputStream out = null;
        ByteArrayOutputStream baos = null;
        if (obj != null) {
            try {
                try {
                    baos = new ByteArrayOutputStream();
                    out = new ObjectOutputStream(baos);
                    out.writeObject(obj);
                    out.flush();
                    in = new ObjectInputStream(new ByteArrayInputStream(baos.toByteArray()));
                    Object result = in.readObject();
                    return result;
                } finally {
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                // copy failed; fall through to null
            }
        }
        return null;
    }
    /**
     * Returns the value at the first index whose key equals the given value, with null matching a
     * null key, and null when nothing matches; only the shorter array's length is scanned.
     * Example: keys {"a","b"}, values {"1"}, value "b" returns null because only index 0 is
     * checked.
     */
    public static String onMessageChannelReady(String value, String[] keys, String[] values) {
        Checks.checkNotNull(keys);
        Checks.checkNotNull(values);
        int size = Math.min(keys.length, values.length);
        for (int index = 0; index < size; index++) {
            String element = keys[index];
            if (value == null && element == null || (value != null && value.equals(element))) {
                return values[index];
            }
        }

        return null;
    }
    public static String getGoogleAppId(Context context, String googleAppId, String defaultFirebaseAppName) {
        Checks.checkNotNull(context);
        // When defaultFirebaseAppName is null or empty, ResourceValues.getDefaultValue(context) is
        // passed as the third argument instead.
        return ResourceValues.getString("google_app_id", context.getResources(), TextUtils.isEmpty(defaultFirebaseAppName) ? ResourceValues.getDefaultValue(context) : defaultFirebaseAppName);
    }
}
