package o;

/**
 * What an uploaded file is for, as the files address's "FileType" names it.
 */
public enum UploadTarget {
    ACTIVITY_ATTACHMENT("ActivityAttachment");

    private final String fileType;

    UploadTarget(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }
}
