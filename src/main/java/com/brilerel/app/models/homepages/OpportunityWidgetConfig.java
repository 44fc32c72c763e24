package com.brilerel.app.models.homepages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What the home page's opportunity widget hands the opportunity list when one of its figures is
 * tapped: the widget's date range and the fields of the tapped figure, so that the list opens
 * with the same filters.
 */
public class OpportunityWidgetConfig implements Parcelable {
    private DateRange dateRange;
    private List<OpportunityWidgetField> filterFields;

    public OpportunityWidgetConfig(DateRange dateRange, List<OpportunityWidgetField> filterFields) {
        this.dateRange = dateRange;
        this.filterFields = filterFields;
    }

    protected OpportunityWidgetConfig(Parcel in) {
        dateRange = in.readParcelable(DateRange.class.getClassLoader());
        filterFields = in.createTypedArrayList(OpportunityWidgetField.CREATOR);
    }

    public DateRange getDateRange() {
        return dateRange;
    }

    public List<OpportunityWidgetField> getFilterFields() {
        return filterFields;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dateRange, flags);
        dest.writeTypedList(filterFields);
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
