/*
 * Saves an account-details JSON string through FetchCriteria, but only for a logged-in user and a
 * String argument. It returns false otherwise.
 */
package o;

import android.content.Context;

public class AccountDetailsData implements AttachmentUploadParams
{
    @Override
    public boolean apply(Context context, Object requestArgs)
    {
        boolean success=false;
        if(requestArgs != null
                && AppStateUtils.isLoggedIn(context))
        {
            if(requestArgs instanceof String)
            {
                String jsonvalue = (String) requestArgs;

                success = FetchCriteria.getInstance().saveAccountDetails(context, jsonvalue);
            }
        }
        return success;
    }
}
