/*
 * Saves account types only when a user is logged in and the payload is a non-null String;
 * otherwise it returns false without saving.
 */
package o;

import android.content.Context;

public class TimeZone implements AttachmentUploadParams {
    @Override
    public boolean save(Context context, Object metaData) {
        if (metaData != null && SessionManager.isUserLoggedIn(context) && (metaData instanceof String)) {
            return FetchCriteria.getInstance().saveAccountTypes(context, (String) metaData);
        }
        return false;
    }
}
