/*
 * Passes a string to the URL validator when online; null or non-string data, or an offline device,
 * gives false.
 */
package o;

import android.content.Context;

public final class ActivityDetailData implements ParamValidator {
    @Override
    public boolean validate(Context context, Object data) {
        if (data != null && AppUtils.isOnline(context) && data instanceof String) {
            return UrlValidator.getInstance().validate(context, (String) data);
        }
        return false;
    }
}
