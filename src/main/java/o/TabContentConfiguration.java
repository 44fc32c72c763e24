/*
 * Saves an AccountActivityForm through the FetchCriteria singleton, but only while a user is
 * logged in.
 */
package o;

import android.content.Context;

public class TabContentConfiguration
    implements AttachmentUploadParams
{

    public TabContentConfiguration()
    {
    }

    @Override
    public boolean save(Context context, Object obj)
    {
        // The body returns at once, so this acts as a single if. A null object, a logged-out
        // session or any other type returns false without saving.
        while (obj == null || !SessionManager.isUserLoggedIn(context) || !(obj instanceof AccountActivityForm)) 
        {
            return false;
        }
        return FetchCriteria.getInstance().saveActivityForm(context, (AccountActivityForm)obj);
    }
}
