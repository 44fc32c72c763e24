/*
 * Carries a call state string and a timestamp through a Parcel, written and read back field by
 * field in one fixed order.
 */
package com.brilerel.app.models.CallIntegration;

import android.os.Parcel;
import android.os.Parcelable;

public class LastPhoneCallState implements Parcelable {

    private String state;
    private long timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The state goes before the timestamp, and the Parcel constructor reads them in that same
        // order; a null state is written and read back as null.
        dest.writeString(this.state);
        dest.writeLong(this.timestamp);
    }

    protected LastPhoneCallState(Parcel in) {
        this.state = in.readString();
        this.timestamp = in.readLong();
    }

    public static final Parcelable.Creator<LastPhoneCallState> CREATOR = new Parcelable.Creator<LastPhoneCallState>() {
        @Override
        public LastPhoneCallState createFromParcel(Parcel source) {
            return new LastPhoneCallState(source);
        }

        @Override
        public LastPhoneCallState[] newArray(int size) {
            return new LastPhoneCallState[size];
        }
    };
}
