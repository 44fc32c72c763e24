package o;

/**
 * Plain holder for attachment fields; each accessor reads or writes exactly one field, with no
 * checks or conversion.
 */
public class AzureActiveDirectoryAuthorizationRequest$Builder {
    private String AttachmentId;

    private String AttachmentFile;

    private String Description;

    private String RelatedObjectId;

    private String Name;


    public String getName() {
        return Name;
    }

    public void setName(String str) {
        this.Name = str;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String str) {
        this.AttachmentId = str;
    }

    public void setRelatedObjectId(String str) {
        this.RelatedObjectId = str;
    }

    public String getAttachmentFile() {
        return AttachmentFile;
    }

    public void setAttachmentFile(String str) {
        this.AttachmentFile = str;
    }

    public String getDescription() {
        return Description;
    }
}
