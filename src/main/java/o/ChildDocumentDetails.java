/*
 * Saves a String value as sales-activity settings through SmartViews. It returns false when the
 * value is null, location is disabled or the value is not a String.
 */
package o;

import android.content.Context;

public class ChildDocumentDetails implements AttachmentUploadParams {
    @Override // o.AttachmentUploadParams
    public boolean save(Context context, Object obj) {
        if (obj != null && LocationSettings.isLocationEnabled(context) && (obj instanceof String)) {
            return SmartViews.getInstance().saveSalesActivitySettings(context, (String) obj);
        }
        return false;
    }
}
