/*
 * Describes one document record with its file link, type, audit fields and a list of child
 * documents, and makes it Parcelable. writeToParcel and the Parcel constructor walk the ten
 * strings, then the child list, then the restriction flag in one order.
 * ChildDocumentDetails.CREATOR rebuilds each child from the same stream, so the child class's own
 * parcel order has to stay consistent as well.
 */
package com.brilerel.app.models.documenttab;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DocumentDetails implements Parcelable {

    private String ActivityEventName;
    private String AttachmentFileURL;
    private String AttachmentName;
    private String CreatedOn;
    private String Description;
    private String DocumentType;
    private String Id;
    private String ModifiedByName;
    private String ModifiedOn;
    private String RelatedObjectId;
    /**
     * The child list may be null and round-trips through the Parcel as null. An empty list comes
     * back as an empty ArrayList.
     */
    private List<ChildDocumentDetails> ChildProspectDetailsDocumentsList;
    private boolean RestrictViewAccess;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<ChildDocumentDetails> getChildProspectDetailsDocumentsList() {
        return ChildProspectDetailsDocumentsList;
    }

    public String getActivityEventName() {
        return ActivityEventName;
    }

    public String getAttachmentFileURL() {
        return AttachmentFileURL;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public String getDescription() {
        return Description;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public String getModifiedByName() {
        return ModifiedByName;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ActivityEventName);
        dest.writeString(this.AttachmentFileURL);
        dest.writeString(this.AttachmentName);
        dest.writeString(this.CreatedOn);
        dest.writeString(this.Description);
        dest.writeString(this.DocumentType);
        dest.writeString(this.Id);
        dest.writeString(this.ModifiedByName);
        dest.writeString(this.ModifiedOn);
        dest.writeString(this.RelatedObjectId);
        // writeTypedList writes the element count and then each child through its own
        // writeToParcel, without class names. For that reason reading needs
        // ChildDocumentDetails.CREATOR rather than a class loader.
        dest.writeTypedList(this.ChildProspectDetailsDocumentsList);
        // The flag sits after the list, so every child must be fully read before this byte, as the
        // constructor does.
        dest.writeByte(this.RestrictViewAccess ? (byte) 1 : (byte) 0);
    }

    public DocumentDetails() {
    }

    protected DocumentDetails(Parcel in) {
        this.ActivityEventName = in.readString();
        this.AttachmentFileURL = in.readString();
        this.AttachmentName = in.readString();
        this.CreatedOn = in.readString();
        this.Description = in.readString();
        this.DocumentType = in.readString();
        this.Id = in.readString();
        this.ModifiedByName = in.readString();
        this.ModifiedOn = in.readString();
        this.RelatedObjectId = in.readString();
        this.ChildProspectDetailsDocumentsList = in.createTypedArrayList(ChildDocumentDetails.CREATOR);
        this.RestrictViewAccess = in.readByte() != 0;
    }

    public static final Creator<DocumentDetails> CREATOR = new Creator<DocumentDetails>() {
        @Override
        public DocumentDetails createFromParcel(Parcel source) {
            return new DocumentDetails(source);
        }

        @Override
        public DocumentDetails[] newArray(int size) {
            return new DocumentDetails[size];
        }
    };
}
