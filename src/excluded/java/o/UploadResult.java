package o;

import android.content.Context;

import com.brilerel.app.models.accounts.AccountFormData;

public class UploadResult implements AttachmentUploadParams {
    @Override
    public boolean handle(Context context, Object obj) {
        // Only account form data is handled, and only when the availability check passes; anything
        // else reports not handled.
        if (obj != null && encodeUtf8Buffer.isAvailable(context) && (obj instanceof AccountFormData)) {
            return FetchCriteria.getInstance().handleAccountForm(context, (AccountFormData) obj);
        }
        return false;
    }
}
