package com.brilerel.app.models.homepages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A home page widget's date range, by its label ("Today", "This Week", "Last 30 Days", ...), kept
 * for the widget it belongs to (widgetId); a "Custom" range also keeps its from and to dates
 * (yyyy-MM-dd). The date range store o.HomepageDateRangeManager calls the label the type.
 */
public class DateRange implements Parcelable {
    private String widgetId;
    private String label;
    private String fromDate;
    private String toDate;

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

    public String getType() {
        return label;
    }

    public void setType(String type) {
        this.label = type;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(widgetId);
        dest.writeString(label);
        dest.writeString(fromDate);
        dest.writeString(toDate);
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
            range.fromDate = in.readString();
            range.toDate = in.readString();
            return range;
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };
}
