package o;

import android.content.Context;

import com.brilerel.app.models.accounts.AccountFormData;

public class UploadResult implements AttachmentUploadParams {
    @Override
    public boolean save(Context context, Object obj) {
        // Only account form data is handled, and only while a user is signed in; anything
        // else reports not handled.
        if (obj != null && SessionManager.isUserLoggedIn(context) && (obj instanceof AccountFormData)) {
            return FetchCriteria.getInstance().saveAccountForm(context, (AccountFormData) obj);
        }
        return false;
    }
}
