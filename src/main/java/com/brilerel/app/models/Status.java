/*
 * Holds a label and an array of Values and converts them to and from a Parcel, array first. Its
 * only constructor takes a Parcel.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {
    private Values[] valueArray;
    private String Label;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray writes no class names, so reading needs Values.CREATOR. A null array
        // comes back as null.
        dest.writeTypedArray(valueArray, flags);
        dest.writeString(Label);
    }

    /**
     * When given a null Parcel, this constructor leaves both fields null instead of throwing.
     */
    public Status(Parcel parcelIn) {
        if (parcelIn != null) {
            valueArray = parcelIn.createTypedArray(Values.CREATOR);
            Label = parcelIn.readString();
        }
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {

        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
