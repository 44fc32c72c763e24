/*
 * A TextProvider that yields no text: it requires a non-null context, then returns null for every
 * key.
 */
package app;

import android.content.Context;

public final class EmptyTextProvider implements TextProvider {
    @Override
    public String getText(Context context, String key) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        return null;
    }
}
