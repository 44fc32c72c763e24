/*
 * Builds attachment records for an upload flow and turns them into upload parameters. The field
 * builder starts every AttachmentField as uploading with no error and bumps a counter on the
 * shared AttachmentData. It then files the field's ICustomTabsCallback() result into the data's
 * error list or its no-warning list, according to the warning string. Attachments built from
 * FileData feed the field builder, and finished fields feed the converter.
 */
package o;

import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.activity.AttachmentData;
import com.brilerel.app.models.activity.AttachmentField;
import com.brilerel.app.models.activityRecording.AttachmentUploadParams;

import java.util.ArrayList;
import java.util.List;

public class BulkOpportunityViewHolder {

    /**
     * True when attachmentData.onNavigationEvent() is non-null; a null attachmentData throws
     * NullPointerException.
     */
    public boolean onMessageChannelReady(AttachmentData attachmentData) {
        return attachmentData.onNavigationEvent() != null;
    }

    public AttachmentField onNavigationEvent(Attachment attachment, String errorType, String extensionWarning, AttachmentData attachmentData) {
        AttachmentField field = new AttachmentField();
        field.onMessageChannelReady(attachment);
        field.onNavigationEvent(encodeUtf8Buffer.extraCallback());
        field.extraCallback(errorType);
        // These two values stand for the "None" case and for any unlisted warning; the error cases
        // below overwrite both through the same overloads.
        field.onMessageChannelReady(isMultipleCloudsSupported.UPLOADING);
        field.onMessageChannelReady(getRedirect.NO_ERROR);
        // The counter rises by one on every call, before the warning is examined, so unknown
        // warnings still count; a null warning throws NullPointerException at the switch after
        // this increment.
        attachmentData.ICustomTabsCallback(attachmentData.onRelationshipValidationResult() + 1);
        // A warning matching no case leaves the field in the uploading state and adds it to
        // neither list.
        switch (extensionWarning) {
            case "FileError":
                field.onMessageChannelReady(isMultipleCloudsSupported.ERROR_IN_UPLOADING);
                field.onMessageChannelReady(getRedirect.FILE_ERROR);
                attachmentData.extraCallbackWithResult().add(field.ICustomTabsCallback());
                break;
            case "None":
                attachmentData.ICustomTabsCallback$Stub().add(field.ICustomTabsCallback());
                break;
            case "NumberOfFilesExceed":
                field.onMessageChannelReady(getRedirect.NUMBER_OF_FILES_EXCEEDS_LIMIT);
                field.onMessageChannelReady(isMultipleCloudsSupported.ERROR_IN_UPLOADING);
                attachmentData.extraCallbackWithResult().add(field.ICustomTabsCallback());
                break;
        }
        return field;
    }

    public Attachment extraCallbackWithResult(FileData fileData) {
        Attachment attachment = new Attachment();
        attachment.ICustomTabsCallback(fileData);
        // A null FileData is still stored, but copying its ICustomTabsCallback() value is skipped
        // so it is never dereferenced.
        if (fileData != null) {
            attachment.extraCallbackWithResult(fileData.ICustomTabsCallback());
        }
        attachment.onNavigationEvent(0);
        return attachment;
    }

    public ArrayList<AttachmentUploadParams> onMessageChannelReady(List<AttachmentField> attachmentFields) {

        ArrayList<AttachmentUploadParams> uploadParams = new ArrayList<>();

        // Gives one params object per field in list order; an empty list gives an empty result.
        for (AttachmentField field : attachmentFields) {
            AttachmentUploadParams params = new AttachmentUploadParams();
            params.onMessageChannelReady(field.ICustomTabsCallback());
            params.onNavigationEvent(field.onNavigationEvent().onNavigationEvent());
            uploadParams.add(params);
        }

        return uploadParams;
    }

}
