/*
 * Callback contract for attachment uploads: progress reports carry a string and an int, and
 * completion carries an AttachmentUploadResult.
 */
package o;

import com.brilerel.app.models.activityRecording.AttachmentUploadResult;

public interface ToDoScheduleFieldViewHolder_ViewBinding {
    void onAttachmentProgress(String str, int i);

    void onAttachmentUploaded(String str, AttachmentUploadResult attachmentUploadResult);
}
