/*
 * Accepts a value only if it is a non-null String, the context is supported, and AboutRegistry
 * reports it valid for that context.
 */
package o;

import android.content.Context;

public class AboutValidator implements ValueValidator
{
    @Override
    public boolean validate(final Context context, final Object value) {
        return value != null && SupportChecker.isSupported(context) && value instanceof String && AboutRegistry.getInstance().isValid(context, (String)value);
    }
}
