/*
 * Reports the outcome of one attachment upload as one parcelable object: an upload state, the
 * resulting file URL, an error message and the FileData involved. The state enum travels as its
 * ordinal, with -1 standing for null. Reading therefore depends on the enum's constants being in
 * the same order where the value was written.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.FileData;

import upload.AttachmentUploadState;

public class AttachmentUploadResult implements Parcelable {

    private AttachmentUploadState attachmentUploadSate;
    private String uploadFileUrl;
    private FileData fileData;
    private String errorMessage;

    public AttachmentUploadResult() {}

    protected AttachmentUploadResult(Parcel in) {
        int tmpAttachmentUploadSate = in.readInt();
        // Maps the stored int back to a constant. -1 yields null, and any other value indexes
        // values(), so an ordinal of 2 returns the third constant.
        attachmentUploadSate = tmpAttachmentUploadSate == -1 ? null : AttachmentUploadState.values()[tmpAttachmentUploadSate];
        uploadFileUrl = in.readString();
        // Reads the error message before FileData because writeToParcel writes it before FileData,
        // even though the fields are declared in another order.
        errorMessage = in.readString();
        fileData = in.readParcelable(FileData.class.getClassLoader());
    }

    public static final Creator<AttachmentUploadResult> CREATOR = new Creator<AttachmentUploadResult>() {
        @Override
        public AttachmentUploadResult createFromParcel(Parcel in) {
            return new AttachmentUploadResult(in);
        }

        @Override
        public AttachmentUploadResult[] newArray(int size) {
            return new AttachmentUploadResult[size];
        }
    };

    public AttachmentUploadState getAttachmentUploadSate() {
        return attachmentUploadSate;
    }

    public void setAttachmentUploadSate(AttachmentUploadState attachmentUploadSate) {
        this.attachmentUploadSate = attachmentUploadSate;
    }

    public String getUploadFileUrl() {
        return uploadFileUrl;
    }

    public void setUploadFileUrl(String uploadFileUrl) {
        this.uploadFileUrl = uploadFileUrl;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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
    public void writeToParcel(Parcel dest, int i) {
        // Writes -1 for a missing state so the reader can tell it apart from ordinal 0.
        dest.writeInt(attachmentUploadSate == null ? -1 : attachmentUploadSate.ordinal());
        dest.writeString(uploadFileUrl);
        dest.writeString(errorMessage);
        dest.writeParcelable(fileData, i);
    }
}
