/*
 * Passes a non-null String to ActivityTheme's handler only when FeatureAvailability allows it for
 * the context; otherwise returns false.
 */
package o;

import android.content.Context;

public final class ActivityHistoryData implements AttachmentUploadParams {
    @Override // o.AttachmentUploadParams
    public boolean handle(Context context, Object obj) {
        if (obj != null && FeatureAvailability.isAvailable(context) && (obj instanceof String)) {
            return ActivityTheme.Companion.getHandler().handle(context, (String) obj);
        }
        return false;
    }
}
