/*
 * Accepts an upload path only when it is a non-null String, the device is online and
 * AttachmentValidator allows that file; in every other case it returns false.
 */
package o;

import android.content.Context;

public final class FillFormData implements AttachmentUploadParams {
    @Override
    public boolean validate(Context ctx, Object path) {
        if (path == null) {
            return false;
        }

        if (NetworkChecker.isOnline(ctx) && path instanceof String) {
            return AttachmentValidator.getInstance().isAllowedFile(ctx, (String) path);
        }

        return false;
    }
}
