/*
 * Callback contract receiving open, download, share and delete requests for an attachment field.
 */
package o;

import com.brilerel.app.models.activity.AttachmentField;

public interface AppointmentReminderFieldViewHolder_ViewBinding {
    void onAttachmentOpen(AttachmentField attachmentField);

    void onAttachmentDownload(AttachmentField attachmentField);

    void onAttachmentShare(AttachmentField attachmentField);

    void onAttachmentDelete(AttachmentField attachmentField);
}
