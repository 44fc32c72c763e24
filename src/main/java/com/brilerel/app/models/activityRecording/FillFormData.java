/*
 * Wraps a single flag saying whether a form has been filled, so the flag can be passed through an
 * Android Parcel as its own object.
 */
package com.brilerel.app.models.activityRecording;

import android.os.Parcel;
import android.os.Parcelable;

public class FillFormData implements Parcelable {

    private boolean isFormFilled;

    public FillFormData() {}

    protected FillFormData(Parcel in) {
        // Reads the flag as one byte. writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte becomes true.
        isFormFilled = in.readByte() != 0;
    }

    public static final Creator<FillFormData> CREATOR = new Creator<FillFormData>() {
        @Override
        public FillFormData createFromParcel(Parcel in) {
            return new FillFormData(in);
        }

        @Override
        public FillFormData[] newArray(int size) {
            return new FillFormData[size];
        }
    };

    public boolean isFormFilled() {
        return isFormFilled;
    }

    public void setFormFilled(boolean formFilled) {
        isFormFilled = formFilled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeByte((byte) (isFormFilled ? 1 : 0));
    }
}
