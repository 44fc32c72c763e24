package o;

import android.content.Context;

public class AccountTabConfiguration implements AttachmentUploadParams {

    @Override
    public boolean accept(Context context, Object value) {
        // Rejects null, non-String values, and any value when offline, before delegating.
        if (value == null || !ConnectivityHelper.isAvailable(context) || !(value instanceof String)) return false;
        return LocationViewStyle.getInstance().accept(context, (String) value);
    }

}
