package o;

import android.content.Context;

import com.brilerel.app.models.FileData;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the uploader of a file for its target: the file type, and the activity type and lead when
 * given.
 */
public class FileUploaderFactory {
    private final FileUploader fileUploader;

    public FileUploaderFactory(Context context, FieldContext target, FileData fileData, String activityType, String leadId) {
        List<FormPart> formParts = new ArrayList<>();
        if (target == FieldContext.ACTIVITY_ATTACHMENT) {
            formParts.add(new FormPart("FileType", "ActivityAttachment"));
        }
        if (activityType != null) {
            formParts.add(new FormPart("ActivityEvent", activityType));
        }
        if (leadId != null) {
            formParts.add(new FormPart("LeadId", leadId));
        }
        fileUploader = new FileUploader(context, fileData, formParts);
    }

    public FileUploader getFileUploader() {
        return fileUploader;
    }
}
