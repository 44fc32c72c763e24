/*
 * Holds the upload state of one attached file: its id, server-side name, upload status and
 * progress, error type and message, web URL, a flag for deleting the local copy, and the FileData
 * it wraps. The public constructor sets every field, and setters let callers change all of them
 * except id later on. writeToParcel and the Parcel constructor must stay in step, because both
 * walk the fields in the same order and encode each enum as an ordinal, with -1 for null.
 */
package com.brilerel.app.models.FileCFS;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.FileData;

import common.UploadErrorType;
import o.UploadStatus;

public class AttachedFile implements Parcelable {

    private UploadStatus uploadStatus;
    private UploadErrorType uploadErrorType;
    private String errorMessage;

    private String id;
    private int progress;
    private String fileNameOnServer;
    private String uploadedFileWebUrl;
    private boolean deleteFileFromLocalStorage;
    private FileData fileData;

    /**
     * Stores each argument as given, with no null or range checks, so progress can hold any int
     * and any reference may be null. The parameter order differs from both the field order and the
     * Parcel order.
     */
    public AttachedFile(String id, String fileNameOnServer, FileData fileData,
                        String uploadedFileWebUrl, UploadStatus status, int progress,
                        UploadErrorType errorType, String errorMessage,
                        boolean isDeleteFileFromLocalStorage) {
        this.id = id;
        this.progress = progress;
        this.errorMessage = errorMessage;
        this.fileNameOnServer = fileNameOnServer;
        this.uploadStatus = status;
        this.uploadedFileWebUrl = uploadedFileWebUrl;
        this.uploadErrorType = errorType;
        this.deleteFileFromLocalStorage = isDeleteFileFromLocalStorage;
        this.fileData = fileData;
    }

    public UploadStatus getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(UploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getFileNameOnServer() {
        return fileNameOnServer;
    }

    public void setFileNameOnServer(String fileNameOnServer) {
        this.fileNameOnServer = fileNameOnServer;
    }

    public UploadErrorType getUploadErrorType() {
        return uploadErrorType;
    }

    public void setUploadErrorType(UploadErrorType uploadErrorType) {
        this.uploadErrorType = uploadErrorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getUploadedFileWebUrl() {
        return uploadedFileWebUrl;
    }

    public void setUploadedFileWebUrl(String uploadedFileWebUrl) {
        this.uploadedFileWebUrl = uploadedFileWebUrl;
    }

    public boolean isDeleteFileFromLocalStorage() {
        return deleteFileFromLocalStorage;
    }

    public void setDeleteFileFromLocalStorage(boolean deleteFileFromLocalStorage) {
        this.deleteFileFromLocalStorage = deleteFileFromLocalStorage;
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
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: progress, the delete flag, four strings, two enum
        // ordinals, then fileData. The Parcel constructor reads in exactly this order, so any
        // change here must be made there too, or every later field is read from the wrong slot.
        dest.writeInt(this.progress);
        // A boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.deleteFileFromLocalStorage ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.errorMessage);
        dest.writeString(this.fileNameOnServer);
        dest.writeString(this.uploadedFileWebUrl);
        // The reader maps -1 back to null and any other value through UploadStatus.values(), so
        // both sides must see the same constant order. For example, a written ordinal of 2 comes
        // back as UploadStatus.values()[2].
        dest.writeInt(this.uploadStatus == null ? -1 : this.uploadStatus.ordinal());
        dest.writeInt(this.uploadErrorType == null ? -1 : this.uploadErrorType.ordinal());
        // writeParcelable records the class along with the FileData contents, so a null fileData
        // is allowed and comes back as null.
        dest.writeParcelable(this.fileData, flags);
    }

    protected AttachedFile(Parcel in) {
        this.progress = in.readInt();
        this.deleteFileFromLocalStorage = in.readByte() != 0;
        this.id = in.readString();
        this.errorMessage = in.readString();
        this.fileNameOnServer = in.readString();
        this.uploadedFileWebUrl = in.readString();
        int tmpUploadStatus = in.readInt();
        // An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException here
        // rather than yielding null.
        this.uploadStatus = tmpUploadStatus == -1 ? null : UploadStatus.values()[tmpUploadStatus];
        int tmpUploadErrorType = in.readInt();
        this.uploadErrorType = tmpUploadErrorType == -1 ? null : UploadErrorType.values()[tmpUploadErrorType];
        // FileData's class loader is passed so that readParcelable can find the class written by
        // writeParcelable.
        this.fileData = in.readParcelable(FileData.class.getClassLoader());
    }

    public static final Parcelable.Creator<AttachedFile> CREATOR = new Parcelable.Creator<AttachedFile>() {
        @Override
        public AttachedFile createFromParcel(Parcel source) {
            return new AttachedFile(source);
        }

        @Override
        public AttachedFile[] newArray(int size) {
            return new AttachedFile[size];
        }
    };
}
