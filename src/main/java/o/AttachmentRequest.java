package o;

import android.content.Context;

import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.Attachment;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Links an uploaded file to its activity on the server: a post of the activity id and the file's
 * name and server path to the activity attachment address, which the app reads through its hidden
 * lookup as LeadActivityHelper does. A reply with "Success" gives a result; any failure none.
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
            HashMap<String, Object> params = new HashMap<>();
            params.put("ProspectActivityId", activityId);
            params.put("AttachmentName", attachment.getName());
            params.put("AttachmentFile", attachment.getAttachmentIDServer());
            String url = (String) ((Class<?>) ClassLookup.find(9, (char) 0, 17))
                    .getMethod("newSessionWithExtras", Context.class).invoke(null, context);
            String response = HttpRequest.POST(url, new Gson().toJson(params));
            return response != null && response.contains("Success") ? new ResultHolder<Boolean>() {
            } : null;
        } catch (Throwable e) {
            AppLogger.error("Exception in linking attachment: " + e, "AttachmentRequest");
            return null;
        }
    }
}
