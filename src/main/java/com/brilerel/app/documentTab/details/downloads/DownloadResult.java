/*
 * Carries the outcome of a file download between components as a Parcel: its state, file name,
 * path and error message. Callers fill it through the setters and read it through the getters.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.brilerel.app.documentTab.details.downloads;

import android.os.Parcel;
import android.os.Parcelable;

import o.DownloadState;

public class DownloadResult implements Parcelable {
    /**
     * Lets Android rebuild DownloadResult objects from a Parcel through the protected constructor
     * and create typed arrays.
     */
    public static final Creator<DownloadResult> CREATOR = new Creator<DownloadResult>() {
        @Override
        public DownloadResult createFromParcel(Parcel in) {
            return new DownloadResult(in);
        }

        @Override
        public DownloadResult[] newArray(int size) {
            return new DownloadResult[size];
        }
    };
    private DownloadState status;
    private String fileName;
    private String filePath;
    private String errorMessage;

    /**
     * Leaves every field null. A null status is written to the parcel as -1 and read back as null.
     */
    public DownloadResult() {
    }

    /**
     * Read order must match writeToParcel: name, path, status, then the error message. status is declared first but
     * travels last.
     */
    protected DownloadResult(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        int tmpStatus = in.readInt();
        // -1 encodes a null status. Otherwise the int is an ordinal, so reordering DownloadState
        // constants changes what an earlier parcel decodes to.
        status = tmpStatus == -1 ? null : DownloadState.values()[tmpStatus];
        errorMessage = in.readString();
    }

    public DownloadState getStatus() {
        return status;
    }

    public void setStatus(DownloadState status) {
        this.status = status;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
        // The status is written third, between the path and the error message, which is the
        // position the constructor reads it from.
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeString(errorMessage);
    }
}
