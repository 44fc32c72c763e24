/*
 * Saves an account form section JSON string through Template when the user is logged in and the
 * argument is a String. It returns false otherwise.
 */
package o;

import android.content.Context;

public class AccountFormSection implements AttachmentUploadParams
{
    @Override
    public boolean apply(Context context, Object requestArgs)
    {
        if(requestArgs != null
                && AppStateUtils.isLoggedIn(context))
        {
            if(requestArgs instanceof String)
            {
                String jsonvalue = (String) requestArgs;
                return Template.getInstance().saveAccountFormSection(context, jsonvalue);
            }
        }
        return false;
    }

}
