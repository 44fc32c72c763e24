/*
 * Carries the details of one change to a file field: a FileChangeType, the start and end positions
 * of a drag, the index of the first file with an error, the schema name, the field identifier and
 * the AttachedFile concerned. An instance is built empty and filled through setters, then written
 * to a Parcel with the AttachedFile nested inside it. Reading it back runs the same field order as
 * writing, and the AttachedFile class loader rebuilds the nested object.
 */
package com.brilerel.app.models.FileCFS;

import android.os.Parcel;
import android.os.Parcelable;

import o.FileChangeType;

/**
 * Bundles a FileChangeType with drag start and end positions, the affected AttachedFile and field
 * identifiers so they can be passed in a Parcel.
 */
public class FileActionData implements Parcelable {

    private FileChangeType fileAction;
    private int endDragPosition;
    private int startDragPosition;
    private AttachedFile attachedFile;
    private int firstFileIndexWithError;
    private String cfsSchemaName;
    private String fieldIdentifier;

    /**
     * Every int field starts at 0 and every reference at null, so a position or index that is
     * never set reads as 0, not -1.
     */
    public FileActionData() {
    }

    public int getEndDragPosition() {
        return endDragPosition;
    }

    public void setEndDragPosition(int endDragPosition) {
        this.endDragPosition = endDragPosition;
    }

    public int getStartDragPosition() {
        return startDragPosition;
    }

    public void setStartDragPosition(int startDragPosition) {
        this.startDragPosition = startDragPosition;
    }

    public int getFirstFileIndexWithError() {
        return firstFileIndexWithError;
    }

    public void setFirstFileIndexWithError(int firstFileIndexWithError) {
        this.firstFileIndexWithError = firstFileIndexWithError;
    }

    public FileChangeType getFileAction() {
        return fileAction;
    }

    public void setFileAction(FileChangeType fileAction) {
        this.fileAction = fileAction;
    }

    public AttachedFile getAttachedFile() {
        return attachedFile;
    }

    public void setAttachedFile(AttachedFile attachedFile) {
        this.attachedFile = attachedFile;
    }

    public String getCfsSchemaName() {
        return cfsSchemaName;
    }

    public void setCfsSchemaName(String cfsSchemaName) {
        this.cfsSchemaName = cfsSchemaName;
    }

    public String getFieldIdentifier() {
        return fieldIdentifier;
    }

    public void setFieldIdentifier(String fieldIdentifier) {
        this.fieldIdentifier = fieldIdentifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the three ints, the two strings, the action ordinal, then attachedFile. The
        // Parcel constructor reads in the same sequence, so a write moved here without moving its
        // read shifts every field that follows.
        dest.writeInt(this.endDragPosition);
        dest.writeInt(this.startDragPosition);
        dest.writeInt(this.firstFileIndexWithError);
        dest.writeString(this.cfsSchemaName);
        dest.writeString(this.fieldIdentifier);
        // -1 marks a null action; any other value is a FileChangeType ordinal, so FileChangeType constants
        // must keep their order.
        dest.writeInt(this.fileAction == null ? -1 : this.fileAction.ordinal());
        // attachedFile is written by its own writeToParcel, so its whole field layout sits inside
        // this parcel; a null attachedFile is allowed.
        dest.writeParcelable(this.attachedFile, flags);
    }

    protected FileActionData(Parcel in) {
        this.endDragPosition = in.readInt();
        this.startDragPosition = in.readInt();
        this.firstFileIndexWithError = in.readInt();
        this.cfsSchemaName = in.readString();
        this.fieldIdentifier = in.readString();
        int tmpFileAction = in.readInt();
        // Any value other than -1 indexes FileChangeType.values(). For example, 0 gives the first
        // constant, and an ordinal past the last constant throws ArrayIndexOutOfBoundsException.
        this.fileAction = tmpFileAction == -1 ? null : FileChangeType.values()[tmpFileAction];
        // The AttachedFile class loader lets readParcelable resolve the class that writeParcelable
        // recorded.
        this.attachedFile = in.readParcelable(AttachedFile.class.getClassLoader());
    }

    public static final Parcelable.Creator<FileActionData> CREATOR = new Parcelable.Creator<FileActionData>() {
        @Override
        public FileActionData createFromParcel(Parcel source) {
            return new FileActionData(source);
        }

        @Override
        public FileActionData[] newArray(int size) {
            return new FileActionData[size];
        }
    };
}
