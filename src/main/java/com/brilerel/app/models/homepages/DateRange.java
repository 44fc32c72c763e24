package com.brilerel.app.models.homepages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A home page widget's date range, by its label ("Today", "This Week", "Last 30 Days", ...).
 */
public class DateRange implements Parcelable {
    private final String label;

    public DateRange(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DateRange> CREATOR = new Creator<DateRange>() {
        @Override
        public DateRange createFromParcel(Parcel in) {
            return new DateRange(in.readString());
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };
}
