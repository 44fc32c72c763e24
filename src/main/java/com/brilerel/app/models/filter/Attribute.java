/*
 * Holds four strings that describe one attribute of a filter field and carries them through a
 * Parcel. They can be set one by one after the empty constructor, or all read back at once by the
 * Parcel constructor that CREATOR calls, which takes them in the same order writeToParcel wrote
 * them.
 */
package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

public class Attribute implements Parcelable {

    public static final Parcelable.Creator<Attribute> CREATOR = new Parcelable.Creator<Attribute>() {
        public Attribute create(Parcel parcel) {
            return new Attribute(parcel);
        }

        public Attribute[] createArray(int size) {
            return new Attribute[size];
        }

        @Override
        public Attribute createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public Attribute[] newArray(int size) {
            return createArray(size);
        }
    };
    private String dataType;
    private String renderType;
    private String schemaName;
    private String displayName;

    public Attribute() {

    }


    /**
     * Reads must keep the write order exactly. All four values are plain strings, so swapping two
     * reads raises no error and simply swaps the values. A null written for any field reads back
     * as null.
     */
    protected Attribute(Parcel in) {
        dataType = in.readString();
        renderType = in.readString();
        schemaName = in.readString();
        displayName = in.readString();
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getRenderType() {
        return renderType;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataType);
        dest.writeString(renderType);
        dest.writeString(schemaName);
        dest.writeString(displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
