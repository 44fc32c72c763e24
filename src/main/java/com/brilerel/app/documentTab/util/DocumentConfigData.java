/*
 * Holds one document source's settings (id, name, enabled flag, label, type, path and extra) and
 * moves them through Android parcels. Fields are set only by constructors and have no setters, so
 * a parceled copy reads back the same values as long as the read and write orders match.
 */
package com.brilerel.app.documentTab.util;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentConfigData implements Parcelable {
    private String id;
    private String name;
    private boolean enabled;
    private String label;
    private String type;
    private String path;
    private String extra;

    /**
     * Short form: name, type, path and extra stay null, and parcel round-trips keep them null.
     */
    public DocumentConfigData(String id, boolean enabled, String label) {
        this.id = id;
        this.enabled = enabled;
        this.label = label;
    }

    public DocumentConfigData(String id, String name, boolean enabled, String label, String type, String path, String extra) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.label = label;
        this.type = type;
        this.path = path;
        this.extra = extra;
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, name, enabled, label, type, path,
     * extra.
     */
    protected DocumentConfigData(Parcel in) {
        id = in.readString();
        name = in.readString();
        // The enabled flag travels as one byte; any non-zero byte reads back as true.
        enabled = in.readByte() != 0;
        label = in.readString();
        type = in.readString();
        path = in.readString();
        extra = in.readString();
    }

    /** This config carries no encryption flag: its documents' files download as they are. */
    public boolean isEncrypted() {
        return false;
    }

    public String getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    /**
     * Used by the platform to rebuild instances and arrays from parcels.
     */
    public static final Creator<DocumentConfigData> CREATOR = new Creator<DocumentConfigData>() {
        @Override
        public DocumentConfigData createFromParcel(Parcel in) {
            return new DocumentConfigData(in);
        }

        @Override
        public DocumentConfigData[] newArray(int size) {
            return new DocumentConfigData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // true is written as 1, false as 0.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(label);
        dest.writeString(type);
        dest.writeString(path);
        dest.writeString(extra);
    }
}
