/*
 * Stores an account form layout JSON string with a new AccountFormStore when there is a context, a
 * logged-in user and a String argument. It returns false otherwise.
 */
package o;

import android.content.Context;

public final class AccountFormLayout implements AttachmentUploadParams {
    @Override
    public boolean apply(final Context context, final Object requestArgs) {
        if(context != null && requestArgs!= null
                && AppStateUtils.isLoggedIn(context)) {
            if(requestArgs instanceof String) {
                String jsonvalue = (String) requestArgs;
                return new AccountFormStore().saveFormLayout(context, jsonvalue);
            }
        }
        return false;
    }
}
