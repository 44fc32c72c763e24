/*
 * Checks the value for null before checking the feature flag, so the flag is never looked up for
 * null input. Non-null Strings are then passed to ActivityTheme.Handlers when handling is enabled,
 * and false is returned otherwise.
 */
package o;

import android.content.Context;

public final class SalesActivityDetailField
        implements AttachmentUploadParams {
    @Override
    public boolean handle(Context context, Object value) {
        if (value == null) {
            return false;
        }
        if (!(FeatureFlags.isHandlingEnabled(context))) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        String typedValue = (String) value;
        ActivityTheme.Handlers handlers = ActivityTheme.Handlers.get();
        return handlers.handleString(context, typedValue);
    }
}
