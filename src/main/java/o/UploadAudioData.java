package o;

import android.content.Context;

public class UploadAudioData implements AttachmentUploadParams {
    @Override
    public boolean save(Context context, Object data) {
        // Returns false instead of saving when offline or when data is not a String.
        if (data == null || !common.NetworkUtils.isNetworkAvailable(context))
            return false;
        if (!(data instanceof String))
            return false;
        String fileUri = (String) data;
        return common.PermissionManager.getInstance().savePermissions(context, fileUri);
    }

}
