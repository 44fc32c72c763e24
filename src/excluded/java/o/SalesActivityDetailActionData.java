/*
 * Accepts a value only when it is non-null, handling is enabled for the context, and it is a
 * Boolean. It then forwards the value to the shared LocationViewStyle handlers and returns their
 * result. Every rejected case returns false.
 */
package o;

import android.content.Context;

public class SalesActivityDetailActionData
        implements AttachmentUploadParams {
    @Override
    public boolean handle(Context context, Object value) {
        if (value == null) {
            return false;
        }
        if (!(FeatureFlags.isHandlingEnabled(context))) {
            return false;
        }
        if (!(value instanceof Boolean)) {
            return false;
        }
        Boolean typedValue = (Boolean) value;
        LocationViewStyle handlers = LocationViewStyle.get();
        return handlers.handleBoolean(context, typedValue);
    }
}
