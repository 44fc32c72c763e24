package o;

import android.content.Context;

public class ChildDocumentDetails implements AttachmentUploadParams {
    @Override // o.AttachmentUploadParams
    public boolean onNavigationEvent(Context context, Object obj) {
        if (obj != null && encodeUtf8Buffer.requestPostMessageChannelWithExtras(context) && (obj instanceof String)) {
            return SmartViews.onNavigationEvent().onNavigationEvent(context, (String) obj);
        }
        return false;
    }
}
