/*
 * Returns the phenotype content Uri for the measurement package. The Uri is built on first use,
 * then served from a static map, with all access under a lock on the class.
 */
package o;

import android.net.Uri;

public final class PhenotypeUriCache {
    private static final setDelayedApplicationOfInitialState<String, Uri> cache = new setDelayedApplicationOfInitialState<>();
    /**
     * Both lookup and insert use the fixed measurement package name whatever str holds, so every
     * call after the first returns the cached Uri.
     */
    public static Uri extraCallbackWithResult(String str) {
        synchronized (PhenotypeUriCache.class) {
            setDelayedApplicationOfInitialState<String, Uri> uriCache = cache;
            Uri uri = (Uri) uriCache.get("com.google.android.gms.measurement");
            if (uri != null) {
                return uri;
            }
            // Uri.encode escapes the package name so it forms one path segment of the content Uri.
            Uri parse = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
            uriCache.put("com.google.android.gms.measurement", parse);
            return parse;
        }
    }
}
