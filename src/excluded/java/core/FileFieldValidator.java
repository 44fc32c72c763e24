/*
 * Validates a file field by its attached file list, not by the text passed in. The file data can
 * be replaced after construction with setFileField, and validate reads whatever is set at the time
 * of the call.
 */
package core;

import com.brilerel.app.models.FileCFS.FileFieldData;

import java.util.List;

public final class FileFieldValidator extends InputValidator {
    private FileFieldData fileField;

    public FileFieldValidator(String str, FileFieldData fileFieldData) {
        super(str);
        this.fileField = fileFieldData;
    }

    public final void setFileField(FileFieldData fileFieldData) {
        this.fileField = fileFieldData;
    }

    /**
     * The str argument is ignored. No field or an empty or null list gives null; otherwise the
     * result is the count, a space and the inherited errorMessage, e.g. 3 files give "3 " followed
     * by errorMessage.
     */
    @Override
    public String validate(String str) {
        FileFieldData fileFieldData = this.fileField;
        List<String> files = fileFieldData != null ? fileFieldData.getFiles() : null;
        if (files == null || files.isEmpty()) {
            return null;
        }
        StringBuilder append = new StringBuilder();
        Integer count = null;
        FileFieldData fileFieldData2 = this.fileField;
        if (fileFieldData2 != null) {
            List<String> files2 = fileFieldData2.getFiles();
            if (files2 != null) {
                count = files2.size();
            }
        }
        return append.append(count).append(' ').append(errorMessage).toString();
    }

    /**
     * Pre-validation never reports an error.
     */
    @Override
    public String preValidate(String str) {
        return null;
    }
}
