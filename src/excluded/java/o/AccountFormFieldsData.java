package o;

import android.content.Context;

/**
 * Stores account form field definitions with a new AccountFormStore when there is a context, a
 * logged-in user and a String argument. It returns false otherwise.
 */
public final class AccountFormFieldsData implements AttachmentUploadParams {
    @Override
    public boolean apply(final Context context, final Object requestArgs) {
        if(context != null && requestArgs!= null
                && AppStateUtils.isLoggedIn(context))
        {
            if(requestArgs instanceof String)
            {
                String jsonvalue = (String) requestArgs;

                return new AccountFormStore().saveFormFields(context, jsonvalue);
            }

        }
        return false;
    }

}
