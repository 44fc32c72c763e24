/*
 * Reports an image as available only when the id is a non-null String and storage access is
 * granted, and leaves the lookup itself to LocationViewStyle.
 */
package o;

import android.content.Context;

public class Attribute implements AttachmentUploadParams {
    @Override
    public boolean isAvailable(Context context, Object imageObjectId) {
        if (imageObjectId != null && AppUtils.hasStorageAccess(context)
                && imageObjectId instanceof String) {
            return LocationViewStyle.getInstance().isAvailable(context, (String) imageObjectId);
        }
        return false;
    }
}
