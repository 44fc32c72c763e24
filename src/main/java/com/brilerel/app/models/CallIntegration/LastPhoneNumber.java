/*
 * Carries a phone number string and a timestamp through a Parcel, written and read back field by
 * field in one fixed order.
 */
package com.brilerel.app.models.CallIntegration;

import android.os.Parcel;
import android.os.Parcelable;

public class LastPhoneNumber implements Parcelable {

    private String phoneNumber;
    private long timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The number goes before the timestamp, and the Parcel constructor reads in that same
        // order; a null number is written and read back as null.
        dest.writeString(this.phoneNumber);
        dest.writeLong(this.timestamp);
    }

    protected LastPhoneNumber(Parcel in) {
        this.phoneNumber = in.readString();
        this.timestamp = in.readLong();
    }

    public static final Parcelable.Creator<LastPhoneNumber> CREATOR = new Parcelable.Creator<LastPhoneNumber>() {
        @Override
        public LastPhoneNumber createFromParcel(Parcel source) {
            return new LastPhoneNumber(source);
        }

        @Override
        public LastPhoneNumber[] newArray(int size) {
            return new LastPhoneNumber[size];
        }
    };
}
