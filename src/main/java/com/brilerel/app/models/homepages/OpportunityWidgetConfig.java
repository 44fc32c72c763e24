package com.brilerel.app.models.homepages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What the home page's opportunity widget hands the opportunity list when one of its figures is
 * tapped: the widget's date range, the fields of the tapped figure and the opportunity type
 * (eventCode), so that the list opens with the same filters.
 */
public class OpportunityWidgetConfig implements Parcelable {
    private DateRange dateRange;
    private List<OpportunityWidgetField> fields;
    private int eventCode;

    public OpportunityWidgetConfig() {
    }

    protected OpportunityWidgetConfig(Parcel in) {
        dateRange = in.readParcelable(DateRange.class.getClassLoader());
        fields = in.createTypedArrayList(OpportunityWidgetField.CREATOR);
        eventCode = in.readInt();
    }

    public DateRange getDateRange() {
        return dateRange;
    }

    public void setDateRange(DateRange dateRange) {
        this.dateRange = dateRange;
    }

    public List<OpportunityWidgetField> getFields() {
        return fields;
    }

    public void setFields(List<OpportunityWidgetField> fields) {
        this.fields = fields;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dateRange, flags);
        dest.writeTypedList(fields);
        dest.writeInt(eventCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpportunityWidgetConfig> CREATOR = new Creator<OpportunityWidgetConfig>() {
        @Override
        public OpportunityWidgetConfig createFromParcel(Parcel in) {
            return new OpportunityWidgetConfig(in);
        }

        @Override
        public OpportunityWidgetConfig[] newArray(int size) {
            return new OpportunityWidgetConfig[size];
        }
    };
}
