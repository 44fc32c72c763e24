/*
 * Looks up a value in a two-level map, first by the URI's full string form and then by str3 inside
 * the map found.
 */
package o;

import android.net.Uri;

public final class UriParamLookup {
    private final setTransition lookup;

    public final String getParam(Uri uri, String str, String str2, String str3) {
        // A null uri, or no entry for its string form, yields null.
        if (uri != null) {
            String uri2 = uri.toString();
            setTransition transition = (setTransition) this.lookup.get(uri2);
            if (transition == null) {
                return null;
            }
            // The inner key is just str3 converted to text, so a null str3 looks up the key
            // "null".
            StringBuilder sb = new StringBuilder();
            sb.append(str3);
            return (String) transition.get(sb.toString());
        }
        return null;
    }

    UriParamLookup(setTransition lookup) {
        this.lookup = lookup;
    }
}
