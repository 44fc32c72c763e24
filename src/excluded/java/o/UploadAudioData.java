package o;

import android.content.Context;

public class UploadAudioData implements Uploader {
    @Override
    public boolean upload(Context context, Object data) {
        // Returns false instead of uploading when offline or when data is not a String.
        if (data == null || !NetworkUtils.isNetworkAvailable(context))
            return false;
        if (!(data instanceof String))
            return false;
        String fileUri = (String) data;
        return AudioUploader.getInstance().upload(context, fileUri);
    }

}
