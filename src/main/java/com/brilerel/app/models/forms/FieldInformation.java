/*
 * Wraps one nullable string and moves it through a Parcel. writeToParcel writes that string, and
 * the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class FieldInformation implements Parcelable {

    private String value;

    public FieldInformation() {

    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reads the single string that writeToParcel wrote; a null written comes back as null.
     */
    protected FieldInformation(Parcel in) {
        value = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<FieldInformation> CREATOR = new Creator<FieldInformation>() {
        @Override
        public FieldInformation createFromParcel(Parcel in) {
            return new FieldInformation(in);
        }

        @Override
        public FieldInformation[] newArray(int size) {
            return new FieldInformation[size];
        }
    };

}
