/*
 * Holds the options and date range stored under one key of a saved filter. It parcels them as a
 * typed list followed by a nullable Parcelable.
 */
package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SavedOptions implements Parcelable {
    private List<OptionSet> optionSetList;
    private DateRangeOption dateRangeOption;

    public List<OptionSet> getOptionSetList() {
        return optionSetList;
    }

    public DateRangeOption getDateRangeOption() {
        return dateRangeOption;
    }

    public SavedOptions() {
    }

    protected SavedOptions(Parcel in) {
        // Must stay in step with writeToParcel: the typed list comes first, then the date range,
        // which reads back as null if it was null when written.
        optionSetList = in.createTypedArrayList(OptionSet.CREATOR);
        dateRangeOption = in.readParcelable(DateRangeOption.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(optionSetList);
        dest.writeParcelable(dateRangeOption, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedOptions> CREATOR = new Creator<SavedOptions>() {
        @Override
        public SavedOptions createFromParcel(Parcel in) {
            return new SavedOptions(in);
        }

        @Override
        public SavedOptions[] newArray(int size) {
            return new SavedOptions[size];
        }
    };


}
