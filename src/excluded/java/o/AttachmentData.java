/*
 * Opens a web URL: null, non-String or empty values and an unavailable context return false;
 * otherwise the result of Color.getInstance().open is returned.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public class AttachmentData implements AttachmentUploadParams {

    @Override
    public boolean execute(Context context, Object value) {

        if(null == value || !ContextUtils.isAvailable(context) || !(value instanceof String)) {
            return false;
        }
        String webUrl = (String) value;
        if(TextUtils.isEmpty(webUrl)) {
            return false;
        }
        return Color.getInstance().open(context, webUrl);
    }
}
