/*
 * Holds the state of one file field: its id, an openable flag, a count of uploaded files, lists of
 * error file ids and uploading entries, the AttachedFile list, its FileFieldMetaData and a
 * FieldContext. It is built empty and filled through setters, which store list references as
 * given, so the getters hand back those same lists. When it is parceled, the AttachedFile and
 * FileFieldMetaData objects are nested inside, so one Parcel carries the whole field.
 */
package com.brilerel.app.models.FileCFS;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import o.FieldContext;

public class FileFieldData implements Parcelable {

    private String id;
    private boolean isFieldOpenable;
    private List<String> errorFileIdList;
    private List<String> uploadingFileList;
    private List<AttachedFile> attachedFileList;
    private FileFieldMetaData fileFieldMetaData;
    private int numberOfUploadedFiles;
    private FieldContext fileUploadType;

    /**
     * The lists, the metadata and the upload type start as null, the count as 0 and the flag as
     * false until a setter is called.
     */
    public FileFieldData() { }

    public List<String> getUploadingFileList() {
        return uploadingFileList;
    }

    public void setUploadingFileList(List<String> uploadingFileList) {
        this.uploadingFileList = uploadingFileList;
    }

    public List<AttachedFile> getAttachedFileList() {
        return attachedFileList;
    }

    public void setAttachedFileList(List<AttachedFile> attachedFileList) {
        this.attachedFileList = attachedFileList;
    }


    public int getNumberOfUploadedFiles() {
        return numberOfUploadedFiles;
    }

    public void setNumberOfUploadedFiles(final int numberOfUploadedFiles) {
        this.numberOfUploadedFiles = numberOfUploadedFiles;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getErrorFileIdList() {
        return errorFileIdList;
    }

    public void setErrorFileIdList(List<String> errorFileIdList) {
        this.errorFileIdList = errorFileIdList;
    }

    public FileFieldMetaData getFileFieldMetaData() {
        return fileFieldMetaData;
    }

    public void setFileFieldMetaData(FileFieldMetaData fileFieldMetaData) {
        this.fileFieldMetaData = fileFieldMetaData;
    }

    public boolean isFieldOpenable() {
        return isFieldOpenable;
    }

    public void setFieldOpenable(boolean fieldOpenable) {
        isFieldOpenable = fieldOpenable;
    }

    public FieldContext getFileUploadType() {
        return fileUploadType;
    }

    public void setFileUploadType(final FieldContext fileUploadType) {
        this.fileUploadType = fileUploadType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.isFieldOpenable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.numberOfUploadedFiles);
        // writeStringList and writeTypedList accept null and write a length of -1. The create
        // methods in the constructor then return null, so null and empty lists stay distinct after
        // a round trip.
        dest.writeStringList(this.errorFileIdList);
        dest.writeStringList(this.uploadingFileList);
        // writeTypedList does not record the element class, so the reader must rebuild the
        // elements with AttachedFile.CREATOR, as the constructor does.
        dest.writeTypedList(this.attachedFileList);
        dest.writeParcelable(this.fileFieldMetaData, flags);
        // -1 encodes a null upload type; otherwise this is the FieldContext ordinal, so the
        // constant order is part of the format.
        dest.writeInt(this.fileUploadType == null ? -1 : this.fileUploadType.ordinal());
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: id, flag, count, two string
     * lists, the attached files, the metadata, then the upload type.
     */
    protected FileFieldData(Parcel in) {
        this.id = in.readString();
        this.isFieldOpenable = in.readByte() != 0;
        this.numberOfUploadedFiles = in.readInt();
        this.errorFileIdList = in.createStringArrayList();
        this.uploadingFileList = in.createStringArrayList();
        this.attachedFileList = in.createTypedArrayList(AttachedFile.CREATOR);
        // Rebuilds the nested metadata with its own Parcel constructor; a null written by
        // writeParcelable comes back as null.
        this.fileFieldMetaData = in.readParcelable(FileFieldMetaData.class.getClassLoader());
        int tmpFileUploadType = in.readInt();
        // A value other than -1 indexes FieldContext.values(). For example, 1 gives the second
        // constant, and a value out of range throws instead of yielding null.
        this.fileUploadType =
                tmpFileUploadType == -1 ? null :
                        FieldContext.values()[tmpFileUploadType];
    }

    public static final Parcelable.Creator<FileFieldData> CREATOR = new Parcelable.Creator<FileFieldData>() {
        @Override
        public FileFieldData createFromParcel(Parcel source) {
            return new FileFieldData(source);
        }

        @Override
        public FileFieldData[] newArray(int size) {
            return new FileFieldData[size];
        }
    };
}
