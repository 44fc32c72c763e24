/*
 * Mutable holder for an upload: a local file path, an S3 upload URL and a map of string form
 * fields, each stored and returned by reference with no checks.
 */
package o;

import java.util.HashMap;

public final class TosUriHolder {

    private String filePath;

    private String s3FileUploadUrl;

    /**
     * The setter keeps the caller's map, so later changes to it show through getFields.
     */
    private HashMap<String, String> fields;

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setS3FileUploadUrl(String s3FileUploadUrl) {
        this.s3FileUploadUrl = s3FileUploadUrl;
    }

    public final String getS3FileUploadUrl() {
        return this.s3FileUploadUrl;
    }

    public final HashMap<String, String> getFields() {
        return this.fields;
    }

    public final void setFields(HashMap<String, String> fields) {
        this.fields = fields;
    }
}
