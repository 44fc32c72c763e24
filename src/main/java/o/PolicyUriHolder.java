/*
 * Read-only holder for a key, a URL and a map of string fields. Nothing in the class assigns them,
 * so the getters return null unless other code stored a value.
 */
package o;

import java.util.HashMap;

public final class PolicyUriHolder {

    private String key;

    private HashMap<String, String> fields;

    private String url;

    public final String getKey() {
        return this.key;
    }

    public final HashMap<String, String> getFields() {
        return this.fields;
    }

    public final String getUrl() {
        return this.url;
    }
}
