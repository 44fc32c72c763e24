/*
 * Wraps a non-null Uri; create rejects null before building the simple implementation.
 */
package app;

import android.net.Uri;

public abstract class OutputUri {
    static OutputUri create(final Uri uri) {
        Checks.checkNotNull(uri, "OutputUri cannot be null.");
        return new SimpleOutputUri(uri);
    }

    public abstract Uri getUri();
}
