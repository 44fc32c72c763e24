/*
 * Holds five attachment strings. Name, AttachmentId and AttachmentFile each have a getter and a
 * setter. RelatedObjectId can only be set and Description can only be read. Because Description
 * has no setter among these methods, getDescription returns null unless the field is set some
 * other way.
 */
package o;

public class AzureActiveDirectoryAuthorizationRequest$Builder {
    private String AttachmentId;

    private String AttachmentFile;

    private String Description;

    private String RelatedObjectId;

    private String Name;


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.AttachmentId = attachmentId;
    }

    public void setRelatedObjectId(String relatedObjectId) {
        this.RelatedObjectId = relatedObjectId;
    }

    public String getAttachmentFile() {
        return AttachmentFile;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.AttachmentFile = attachmentFile;
    }

    public String getDescription() {
        return Description;
    }
}
