/*
 * Accepts only non-null String values while handling is enabled for the context, passing them to
 * the shared Color handlers and returning their answer. Any other input returns false.
 */
package o;

import android.content.Context;

public class SalesActivityDetailData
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
        Color handlers = Color.get();
        return handlers.handleString(context, typedValue);
    }
}
