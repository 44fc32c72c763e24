/*
 * Holds the descriptive fields of one child document record (names, schema keys, ids and a
 * view-restriction flag) and moves them through a Parcel, which lets DocumentDetails carry a typed
 * list of them. writeToParcel and the Parcel constructor share one fixed order that differs from
 * the declaration order. A field added to one must be added at the same position in the other.
 */
package com.brilerel.app.models.documenttab;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildDocumentDetails implements Parcelable {

    /**
     * ActivityName and AttachmentName have no getters here, yet both are still parcelled, in first
     * and second place.
     */
    private String ActivityName;
    private String CFSDisplayName;
    private String CFSSchema;
    private String FieldDisplayName;
    private String FieldSchema;
    private String FileName;
    private String Id;
    private String ParentId;
    private boolean RestrictViewAccess;
    private String AttachmentName;

    public String getCFSDisplayName() {
        return CFSDisplayName;
    }

    public String getCFSSchema() {
        return CFSSchema;
    }

    public String getFieldDisplayName() {
        return FieldDisplayName;
    }

    public String getFieldSchema() {
        return FieldSchema;
    }

    public String getFileName() {
        return FileName;
    }

    public String getId() {
        return Id;
    }

    public String getParentId() {
        return ParentId;
    }

    public boolean isRestrictViewAccess() {
        return RestrictViewAccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in exactly this sequence. writeString accepts null, and readString
        // returns that value as null.
        dest.writeString(this.ActivityName);
        dest.writeString(this.AttachmentName);
        dest.writeString(this.CFSDisplayName);
        dest.writeString(this.CFSSchema);
        dest.writeString(this.FieldDisplayName);
        dest.writeString(this.FieldSchema);
        dest.writeString(this.FileName);
        dest.writeString(this.Id);
        dest.writeString(this.ParentId);
        // The boolean goes last as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.RestrictViewAccess ? (byte) 1 : (byte) 0);
    }

    public ChildDocumentDetails() {
    }

    protected ChildDocumentDetails(Parcel in) {
        this.ActivityName = in.readString();
        this.AttachmentName = in.readString();
        this.CFSDisplayName = in.readString();
        this.CFSSchema = in.readString();
        this.FieldDisplayName = in.readString();
        this.FieldSchema = in.readString();
        this.FileName = in.readString();
        this.Id = in.readString();
        this.ParentId = in.readString();
        // Any nonzero byte reads back as true.
        this.RestrictViewAccess = in.readByte() != 0;
    }

    public static final Creator<ChildDocumentDetails> CREATOR = new Creator<ChildDocumentDetails>() {
        @Override
        public ChildDocumentDetails createFromParcel(Parcel source) {
            return new ChildDocumentDetails(source);
        }

        @Override
        public ChildDocumentDetails[] newArray(int size) {
            return new ChildDocumentDetails[size];
        }
    };
}
