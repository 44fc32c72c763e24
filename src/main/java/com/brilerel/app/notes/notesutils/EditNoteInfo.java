/*
 * Holds one note's id, title, editable flag, created and modified dates, author, attachment name
 * and text, exposed only through getters, and implements Parcelable so it can be written into a
 * Parcel and rebuilt. writeToParcel and the Parcel constructor must use the same field order and
 * types, with title directly after noteId, or values are read into the wrong fields.
 */
package com.brilerel.app.notes.notesutils;

import android.os.Parcel;
import android.os.Parcelable;

public class EditNoteInfo implements Parcelable {

     private String noteId;
     private boolean isEditable;
     private String createdDate;
     private String createdBy;
     private String title;
     private String modifiedDate;
     private String attachmentName;
     private String noteDetail;

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<EditNoteInfo> CREATOR = new Creator<EditNoteInfo>() {
        @Override
        public EditNoteInfo createFromParcel(Parcel in) {
            return new EditNoteInfo(in);
        }

        @Override
        public EditNoteInfo[] newArray(int size) {
            return new EditNoteInfo[size];
        }
    };

    /**
     * Argument order differs from field order: title comes second, before isEditable.
     */
    public EditNoteInfo(String noteId, String title, boolean isEditable, String createdDate, String createdBy, String modifiedDate, String attachmentName, String noteDetail) {
        this.noteId = noteId;
        this.title = title;
        this.isEditable = isEditable;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.modifiedDate = modifiedDate;
        this.attachmentName = attachmentName;
        this.noteDetail = noteDetail;

    }

    protected EditNoteInfo(Parcel in) {
        noteId = in.readString();
        title = in.readString();
        // The flag is stored as one byte, 1 or 0; any non-zero byte reads back as true.
        isEditable = in.readByte() != 0;
        createdDate = in.readString();
        createdBy = in.readString();
        modifiedDate = in.readString();
        attachmentName = in.readString();
        noteDetail = in.readString();
    }

    public String getNoteId() {
        return noteId;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getTitle() {
        return title;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getNoteDetail() {
        return noteDetail;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noteId);
        dest.writeString(title);
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeString(createdDate);
        dest.writeString(createdBy);
        dest.writeString(modifiedDate);
        dest.writeString(attachmentName);
        dest.writeString(noteDetail);
    }

}
