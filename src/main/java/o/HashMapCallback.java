/*
 * Callback that receives its result as a map of string keys to string values.
 */
package o;

import java.util.HashMap;

public interface HashMapCallback {
    void onResult(HashMap<String, String> jsonData);
}
