/*
 * Saves a value as user details only when it is a non-null String and the network is available;
 * otherwise it returns false without saving.
 */
package o;

import android.content.Context;

public class AccountTabConfiguration implements AttachmentUploadParams {

    @Override
    public boolean save(Context context, Object value) {
        if (value == null || !common.NetworkUtils.isNetworkAvailable(context) || !(value instanceof String)) return false;
        return core.LoginDetailsStore.getInstance().saveUserDetails(context, (String) value);
    }

}
