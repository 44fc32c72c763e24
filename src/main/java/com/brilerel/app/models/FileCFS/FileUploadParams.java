/*
 * Carries the settings for a single file upload, together with the FileData being sent, across
 * Android Parcel boundaries. A caller builds it with the public constructor and may attach an
 * upload type through setFileUploadType. writeToParcel and the Parcel constructor turn it into a
 * flat stream and back. Both walk the fields in the same fixed order, which differs from the
 * constructor's argument order, so a new field must be added at the same position in both.
 */
package com.brilerel.app.models.FileCFS;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.FileData;

import o.FieldContext;

public class FileUploadParams implements Parcelable {

    /**
     * Parcel readers use this to rebuild instances; newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<FileUploadParams> CREATOR = new Creator<FileUploadParams>() {
        @Override
        public FileUploadParams createFromParcel(Parcel in) {
            return new FileUploadParams(in);
        }

        @Override
        public FileUploadParams[] newArray(int size) {
            return new FileUploadParams[size];
        }
    };
    private String Id;
    private String mFieldSchemaName;
    private String mActivityCode;
    private String mCustomObjectSchemaName;
    private int mFileStorageVersion;
    private boolean mIsFileTypeError;
    private String mErrorMessage;
    private boolean mDeleteFromLocalStorage;
    /**
     * The public constructor does not set this, so it stays null until setFileUploadType is
     * called, and a null value is parcelled as -1.
     */
    private FieldContext mFileUploadType;
    private FileData fileData;

    public FileUploadParams(String Id, FileData fileData, String mCustomObjectSchemaName, String mFieldSchemaName, String mActivityCode, int mFileStorageVersion,
                            boolean mIsFileTypeError, String mErrorMessage, boolean mDeleteFromLocalStorage) {
        this.Id = Id;
        this.fileData = fileData;
        this.mCustomObjectSchemaName = mCustomObjectSchemaName;
        this.mFieldSchemaName = mFieldSchemaName;
        this.mActivityCode = mActivityCode;
        this.mFileStorageVersion = mFileStorageVersion;
        this.mIsFileTypeError = mIsFileTypeError;
        this.mErrorMessage = mErrorMessage;
        this.mDeleteFromLocalStorage = mDeleteFromLocalStorage;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, the version int, two boolean
     * bytes, the error message, the upload type int and finally fileData.
     */
    protected FileUploadParams(Parcel in) {
        Id = in.readString();
        mFieldSchemaName = in.readString();
        mActivityCode = in.readString();
        mCustomObjectSchemaName = in.readString();
        mFileStorageVersion = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for each flag.
        mIsFileTypeError = in.readByte() != 0;
        mDeleteFromLocalStorage = in.readByte() != 0;
        mErrorMessage = in.readString();
        // -1 marks a null upload type, and any other value is an enum ordinal. Reordering or
        // inserting FieldContext constants changes what earlier parcels decode to. A value
        // outside values() throws ArrayIndexOutOfBoundsException.
        int tmpMFileUploadType = in.readInt();
        mFileUploadType = tmpMFileUploadType == -1 ? null : FieldContext.values()[tmpMFileUploadType];
        // FileData's class loader is passed so the nested parcelable's class can be resolved; a
        // null fileData written by writeParcelable comes back as null.
        fileData = in.readParcelable((FileData.class.getClassLoader()));
    }

    public String getId() {
        return Id;
    }

    public String getFieldSchemaName() {
        return mFieldSchemaName;
    }

    public String getActivityCode() {
        return mActivityCode;
    }

    public String getCustomObjectSchemaName() {
        return mCustomObjectSchemaName;
    }

    public int getFileStorageVersion() {
        return mFileStorageVersion;
    }

    public boolean isFileTypeError() {
        return mIsFileTypeError;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public boolean isDeleteFromLocalStorage() {
        return mDeleteFromLocalStorage;
    }

    public FieldContext getFileUploadType() {
        return mFileUploadType;
    }

    /**
     * This and setFileData are the only setters; every other field is fixed once constructed.
     */
    public void setFileUploadType(FieldContext fileUploadType) {
        mFileUploadType = fileUploadType;
    }

    public FileData getFileData() {
        return fileData;
    }

    public void setFileData(FileData fileData) {
        this.fileData = fileData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Id);
        parcel.writeString(mFieldSchemaName);
        parcel.writeString(mActivityCode);
        parcel.writeString(mCustomObjectSchemaName);
        parcel.writeInt(mFileStorageVersion);
        parcel.writeByte((byte) (mIsFileTypeError ? 1 : 0));
        parcel.writeByte((byte) (mDeleteFromLocalStorage ? 1 : 0));
        parcel.writeString(mErrorMessage);
        parcel.writeInt(mFileUploadType == null ? -1 : mFileUploadType.ordinal());
        parcel.writeParcelable(fileData, i);
    }
}
