package com.brilerel.app.models.homepages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A home page widget's date range, by its label ("Today", "This Week", "Last 30 Days", ...), kept
 * for the widget it belongs to (widgetId).
 */
public class DateRange implements Parcelable {
    private String widgetId;
    private String label;

    public DateRange() {
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(widgetId);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DateRange> CREATOR = new Creator<DateRange>() {
        @Override
        public DateRange createFromParcel(Parcel in) {
            DateRange range = new DateRange();
            range.widgetId = in.readString();
            range.label = in.readString();
            return range;
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };
}
