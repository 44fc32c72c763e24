package o;

import android.content.Context;

public class AccountAttribute implements AttachmentUploadParams {
    @Override
    public boolean save(Context context, Object value) {
        // Only non-null String values are passed on, and only while a user is signed in.
        // Anything else reports not handled.
        if (value == null || !SessionManager.isUserLoggedIn(context) || !(value instanceof String)) {
            return false;
        }
        return SessionProvider.get().saveAdditionalSetting(context, (String) value);
    }
}
