/*
 * Holds a country's ISO code, phone code, name and default flag and passes them through a Parcel;
 * the Parcel constructor reads the four values in the order writeToParcel writes them, with the
 * flag stored as one byte.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class Country implements Parcelable {

    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return create(in);
        }

        @Override
        public Country[] newArray(int size) {
            return createArray(size);
        }

        public Country create(Parcel in) {
            return new Country(in);
        }

        public Country[] createArray(int size) {
            return new Country[size];
        }
    };

    private String iso;
    private String phoneCode;
    private String name;
    private boolean isDefault;

    /**
     * Leaves all strings null and isDefault false.
     */
    public Country() {
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName(){
        return name;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iso);
        dest.writeString(this.phoneCode);
        dest.writeString(this.name);
        // Stored as 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    protected Country(Parcel in) {
        this.iso = in.readString();
        this.phoneCode = in.readString();
        this.name = in.readString();
        isDefault = in.readByte() != 0;
    }
}
