/*
 * Holds the values needed to download one file and passes them between components as a Parcel: id,
 * name, path, an encryption flag, MIME type, token, header, cookie, user agent and referer. Fields
 * are set only through the two constructors and there are no setters, so an object keeps its
 * values after it is built. Parcel order is id, name, path, flag, MIME type, token, header,
 * cookie, userAgent, referer, in both directions.
 */
package com.brilerel.app.documentTab.details.downloads;

import android.os.Parcel;
import android.os.Parcelable;

public class FileDownloadParams implements Parcelable {
    /**
     * Android calls this static field to rebuild FileDownloadParams objects from a Parcel, using
     * the protected constructor, and to allocate typed arrays.
     */
    public static final Creator<FileDownloadParams> CREATOR = new Creator<FileDownloadParams>() {
        @Override
        public FileDownloadParams createFromParcel(Parcel in) {
            return new FileDownloadParams(in);
        }

        @Override
        public FileDownloadParams[] newArray(int size) {
            return new FileDownloadParams[size];
        }
    };
    private String id;
    private String name;
    private String path;
    private boolean encrypted;
    private String mimeType;
    private String token;
    private String header;
    private String cookie;
    private String referer;
    private String userAgent;

    /**
     * The parameters end with userAgent and then referer, the reverse of the field declarations.
     * Both are Strings, so passing them swapped still compiles and silently stores each in the
     * other's field.
     */
    public FileDownloadParams(String id, String name, String path, boolean encrypted, String mimeType,
                              String token, String header, String cookie,
                              String userAgent, String referer) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.encrypted = encrypted;
        this.mimeType = mimeType;
        this.token = token;
        this.header = header;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.referer = referer;
    }

    /**
     * Each read must match the position writeToParcel wrote it at. A new field has to be added at
     * the same place in both methods, or every later value shifts into the wrong field.
     */
    protected FileDownloadParams(Parcel in) {
        id = in.readString();
        name = in.readString();
        path = in.readString();
        // The flag travels as a single byte. Any nonzero byte reads as true, and writeToParcel
        // only ever writes 1 or 0.
        encrypted = in.readByte() != 0;
        mimeType = in.readString();
        token = in.readString();
        header = in.readString();
        cookie = in.readString();
        userAgent = in.readString();
        referer = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getToken() {
        return token;
    }

    public String getHeader() {
        return header;
    }

    public String getCookie() {
        return cookie;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String fields may be null, because writeString accepts null and readString returns it
        // unchanged.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeByte((byte) (encrypted ? 1 : 0));
        dest.writeString(mimeType);
        dest.writeString(token);
        dest.writeString(header);
        dest.writeString(cookie);
        dest.writeString(userAgent);
        dest.writeString(referer);
    }
}
