/*
 * Holds the outcome of an upload as three strings that cross a Parcel: a status text, the
 * uploadedFile value and a relative file path. The only constructor takes a Parcel, so each
 * instance is filled from parcel data, and the getters return the values as read.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadResult implements Parcelable {

    String Status;
    String uploadedFile;

    String relativeFilePath;

    /**
     * The three reads follow writeToParcel's order (status, uploadedFile, relativeFilePath), and a
     * change to one side must be made to the other as well.
     */
    protected UploadResult(Parcel in) {
        Status = in.readString();
        uploadedFile = in.readString();
        relativeFilePath = in.readString();
    }

    public static final Creator<UploadResult> CREATOR = new Creator<UploadResult>() {
        @Override
        public UploadResult createFromParcel(Parcel in) {
            return new UploadResult(in);
        }

        @Override
        public UploadResult[] newArray(int size) {
            return new UploadResult[size];
        }
    };

    public String getStatus() {
        return Status;
    }

    public String getUploadedFile() {
        return uploadedFile;
    }

    public String getRelativeFilePath() {
        return relativeFilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Status);
        dest.writeString(uploadedFile);
        dest.writeString(relativeFilePath);
    }
}
