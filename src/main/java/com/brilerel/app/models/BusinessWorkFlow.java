/*
 * Pairs a Status object with an enabled flag and carries both through a Parcel; isEnabled is the
 * only accessor.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessWorkFlow implements Parcelable {


    private Status Status;
    private boolean IsEnabled;

    public BusinessWorkFlow(Parcel in) {
        // A null Parcel leaves Status null and IsEnabled false instead of throwing, because the
        // field defaults are kept.
        if (in != null) {
            // readValue reads a type tag followed by the value, so writeToParcel must use
            // writeValue for this field in the same position.
            Status = (Status) in.readValue(Status.class.getClassLoader());
            IsEnabled = in.readByte() != 0;
        }
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public static final Creator<BusinessWorkFlow> CREATOR = new Creator<BusinessWorkFlow>() {
        @Override
        public BusinessWorkFlow createFromParcel(Parcel in) {
            return new BusinessWorkFlow(in);
        }

        @Override
        public BusinessWorkFlow[] newArray(int size) {
            return new BusinessWorkFlow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Status);
        dest.writeByte((byte) (IsEnabled ? 1 : 0));
    }
}
