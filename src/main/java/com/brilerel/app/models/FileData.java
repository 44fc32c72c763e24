/*
 * Holds metadata for one file and moves it between Android components as a Parcel: a URI string, a
 * name, an extension, a MIME type, a byte length, an optional path and an optional display-name
 * override. The five-argument constructor fills the core fields. The path and the override name
 * are set afterwards through setters. writeToParcel and the Parcel constructor must keep the same
 * field order, because a Parcel stores values by position only.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class FileData implements Parcelable {
    private String pathUri;
    private String name;
    private String extension;
    private String mimeType;
    private long length;
    private String path;
    private String actualFileName;

    public FileData() {
    }

    public FileData(String pathUri, String name, String extension, String mimeType, long length) {
        this.pathUri = pathUri;
        this.name = name;
        this.extension = extension;
        this.mimeType = mimeType;
        this.length = length;
    }

    public String getPathUri() {
        return pathUri;
    }

    public void setPathUri(String pathUri) {
        this.pathUri = pathUri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getExtension() {
        return extension;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Prefers the override set through setActualFileName and falls back to name when the override
     * is null or empty, since TextUtils.isEmpty treats both as empty. For example, with name
     * "img_01.jpg" and no override this returns "img_01.jpg"; after
     * setActualFileName("report.pdf") it returns "report.pdf".
     */
    public String getDisplayName() {
        if (TextUtils.isEmpty(actualFileName)) {
            return name;
        } else {
            return actualFileName;
        }
    }

    public void setActualFileName(String actualFileName) {
        this.actualFileName = actualFileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven values are written in this exact order, with the long sitting between the strings,
        // and the Parcel constructor reads them back in the same order. Adding or moving a field
        // means changing both methods together, or every later field is read into the wrong slot.
        dest.writeString(this.pathUri);
        dest.writeString(this.name);
        dest.writeString(this.extension);
        dest.writeString(this.mimeType);
        dest.writeLong(this.length);
        dest.writeString(this.path);
        dest.writeString(this.actualFileName);
    }

    protected FileData(Parcel in) {
        this.pathUri = in.readString();
        this.name = in.readString();
        this.extension = in.readString();
        this.mimeType = in.readString();
        this.length = in.readLong();
        this.path = in.readString();
        this.actualFileName = in.readString();
    }

    public static final Creator<FileData> CREATOR = new Creator<FileData>() {
        @Override
        public FileData createFromParcel(Parcel source) {
            return new FileData(source);
        }

        @Override
        public FileData[] newArray(int size) {
            return new FileData[size];
        }
    };
}
