/*
 * Wraps another custom-activity call and, once it succeeds, links each pending attachment to the
 * created activity on the server. It deletes the local copy of each linked attachment and stores
 * the ones that failed back on the activity record. Failed delegate results and calls with no
 * attachments pass through unchanged.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.Attachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CustomActivityAssociateAttachmentDecorator implements ClientCallable<CustomActivityRecord> {
    private final List<Attachment> attachments;
    private final Context context;
    private final ClientCallable<CustomActivityRecord> delegate;

    public CustomActivityAssociateAttachmentDecorator(Context context, List<Attachment> list, ClientCallable<CustomActivityRecord> clientCallable) {
        this.attachments = list;
        this.context = context;
        this.delegate = clientCallable;
    }

    @Override // o.ClientCallable
    public ApiResult<CustomActivityRecord> call() {
        ApiResult<CustomActivityRecord> result = this.delegate.call();
        // On an error the delegate's result is returned as is, and no attachment is touched.
        if (result.getError() != null) {
            return result;
        }
        List<Attachment> list = this.attachments;
        if (list == null || list.isEmpty()) {
            return result;
        }
        CustomActivityRecord activity = result.getData();
        // The record's attachments are replaced by the unlinked ones, so when every attachment
        // links, the record ends up with an empty list.
        activity.setAttachments(associateAttachments(activity.getId(), this.attachments));
        return result;
    }

    // Returns the attachments that could not be associated with the activity.
    private List<Attachment> associateAttachments(String activityId, List<Attachment> list) {
        List<Attachment> remaining = new ArrayList<>();
        for (Attachment attachment : list) {
            // Entries that are null or have upload status 1 are skipped, and they are also left
            // out of the returned list.
            if (attachment != null && attachment.getUploadStatus() != 1) {
                if (associateAttachment(activityId, attachment)) {
                    if (attachment.getLocalFile() != null) {
                        // The local file is removed only after the server reports success, so a
                        // failed link keeps the file for a later retry.
                        AttachmentHelper.deleteLocalFile(attachment.getLocalFile().getFilePath(), this.context);
                    }
                } else {
                    remaining.add(attachment);
                }
            }
        }
        return remaining;
    }

    public boolean associateAttachment(String activityId, Attachment attachment) {
        // Without a server URL there is nothing to link, so no request is made.
        if (TextUtils.isEmpty(attachment.getServerUrl())) {
            return false;
        }
        String response = AttachmentHelper.associateWithActivity(this.context, activityId, attachment);
        AppLogger.logInfo("associated attachment with custom activity : " + activityId + " attachment Name: " + attachment.getName() + " attachmentServerUrl: " + attachment.getServerUrl() + " response: " + response, "CustomActivityAssociateAttachmentAPIDecorator");
        try {
            if (TextUtils.isEmpty(response)) {
                return false;
            }
            // Success means the response JSON has a "Status" of "Success" in any letter case. A
            // body that is not JSON is caught and counts as a failure.
            return "Success".equalsIgnoreCase(new JSONObject(response).optString("Status"));
        } catch (Exception unused) {
            return false;
        }
    }
}
