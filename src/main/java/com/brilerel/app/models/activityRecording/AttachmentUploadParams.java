/*
 * Pairs an identifier with a FileData object so both can be handed between Android components as
 * one Parcelable. The id is written first and the nested FileData second, and the Parcel
 * constructor reads them in that same order.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.FileData;

public class AttachmentUploadParams implements Parcelable {

    private String id;
    private FileData fileData;

    public AttachmentUploadParams() {}

    protected AttachmentUploadParams(Parcel in) {
        id = in.readString();
        // Passes the FileData class loader so the nested object can be rebuilt. A null fileData
        // written by writeParcelable comes back as null.
        fileData = in.readParcelable(FileData.class.getClassLoader());
    }

    public static final Creator<AttachmentUploadParams> CREATOR = new Creator<AttachmentUploadParams>() {
        @Override
        public AttachmentUploadParams createFromParcel(Parcel in) {
            return new AttachmentUploadParams(in);
        }

        @Override
        public AttachmentUploadParams[] newArray(int size) {
            return new AttachmentUploadParams[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
        dest.writeString(id);
        dest.writeParcelable(fileData, i);
    }
}
