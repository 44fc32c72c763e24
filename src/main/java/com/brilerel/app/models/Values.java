/*
 * Holds one option's text and whether it is the default, and moves both through a Parcel.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Values implements Parcelable {
    private String Text;
    private boolean IsDefault;

    /**
     * This is the only constructor. A null Parcel leaves Text null and IsDefault false, and
     * because the flag is stored as one byte, any nonzero byte reads back as true.
     */
    public Values(Parcel in) {
        if (in != null) {
            this.Text = in.readString();
            this.IsDefault = in.readByte() != 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Text);
        dest.writeByte((byte) (this.IsDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Values> CREATOR = new Parcelable.Creator<Values>() {
        public Values createFromParcel(Parcel in) {
            return new Values(in);
        }

        public Values[] newArray(int size) {
            return new Values[size];
        }
    };
}
