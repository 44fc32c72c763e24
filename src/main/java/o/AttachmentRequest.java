package o;

import android.content.Context;

import com.brilerel.app.models.Attachment;

/**
 * Links an uploaded file to its activity on the server (LeadActivityHelper.associateAttachment). A
 * reply with "Success" gives a result; any failure none.
 */
public class AttachmentRequest implements ResponseCallback<Boolean, Attachment> {
    private final Context context;
    private final String activityId;

    public AttachmentRequest(Context context, String activityId) {
        this.context = context;
        this.activityId = activityId;
    }

    @Override
    public ResultHolder<Boolean> onResponse(Attachment attachment) {
        try {
            String response = LeadActivityHelper.associateAttachment(context, activityId, attachment);
            return response != null && response.contains("Success") ? new ResultHolder<Boolean>() {
            } : null;
        } catch (Exception e) {
            AppLogger.error("Exception in linking attachment: " + e, "AttachmentRequest");
            return null;
        }
    }
}
