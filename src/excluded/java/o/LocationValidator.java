/*
 * Accepts a value only if it is a non-null String, the context is supported, and LocationRegistry
 * reports it valid for that context.
 */
package o;

import android.content.Context;

public class LocationValidator implements ValueValidator
{
    @Override
    public boolean validate(final Context context, final Object value) {
        return value != null && SupportChecker.isSupported(context) && value instanceof String && LocationRegistry.getInstance().isValid(context, (String)value);
    }
}
