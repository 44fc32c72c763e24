/*
 * Read-only attachment settings: RestrictDownload and FileExtensions have getters, while
 * AttachmentType has none.
 */
package o;

public class AzureActiveDirectoryAuthorizationRequest$Prompt {
    private boolean RestrictDownload;

    private String FileExtensions;

    private String AttachmentType;

    public String getFileExtensions() {
        return FileExtensions;
    }

    public boolean isRestrictDownload() {
        return RestrictDownload;
    }

}
