package o;

import android.content.Context;

public class TimeZone implements AttachmentUploadParams {
    @Override
    public boolean handle(Context context, Object metaData) {
        if (metaData != null && AppState.isReady(context) && (metaData instanceof String)) {
            return FetchCriteria.getInstance().process(context, (String) metaData);
        }
        return false;
    }
}
