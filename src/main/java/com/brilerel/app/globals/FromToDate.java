package com.brilerel.app.globals;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A date range, its start and end in epoch milliseconds. Screens hand it on in intents, filters
 * keep it as JSON.
 */
public class FromToDate implements Parcelable {
    private long fromDate;
    private long toDate;

    public FromToDate() {
    }

    public FromToDate(long fromDate, long toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    // The same two values under the names that the task and route code reads them by.

    public long getFrom() {
        return fromDate;
    }

    public void setFrom(long from) {
        this.fromDate = from;
    }

    public long getTo() {
        return toDate;
    }

    public void setTo(long to) {
        this.toDate = to;
    }

    public long getFromTime() {
        return fromDate;
    }

    public void setFromTime(long fromTime) {
        this.fromDate = fromTime;
    }

    public long getToTime() {
        return toDate;
    }

    public void setToTime(long toTime) {
        this.toDate = toTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(fromDate);
        dest.writeLong(toDate);
    }

    public static final Creator<FromToDate> CREATOR = new Creator<FromToDate>() {
        @Override
        public FromToDate createFromParcel(Parcel source) {
            return new FromToDate(source.readLong(), source.readLong());
        }

        @Override
        public FromToDate[] newArray(int size) {
            return new FromToDate[size];
        }
    };
}
