/*
 * Saves account form data through AppSettings when the user is logged in and the argument is a
 * String. It returns false for any other input.
 */
package o;

import android.content.Context;

public final class AccountFormData implements AttachmentUploadParams {
    @Override
    public boolean apply(final Context context, final Object requestArgs) {
        if(requestArgs!= null
                && AppStateUtils.isLoggedIn(context)) {
            if(requestArgs instanceof String) {
                boolean success = AppSettings.getInstance().saveAccountFormData(context, (String) requestArgs);
                return success;
            }
            else
                return false;
        }
        return false;
    }
}
