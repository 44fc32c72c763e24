package com.brilerel.app.advanceFilter.filterOptions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fetches the options of a filter category whose options are loaded on demand; a FilterCategory
 * carries one through its parcel.
 */
public class FilterOptionFetcherFactory implements Parcelable {

    public FilterOptionFetcherFactory() {
    }

    protected FilterOptionFetcherFactory(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterOptionFetcherFactory> CREATOR = new Creator<FilterOptionFetcherFactory>() {
        @Override
        public FilterOptionFetcherFactory createFromParcel(Parcel in) {
            return new FilterOptionFetcherFactory(in);
        }

        @Override
        public FilterOptionFetcherFactory[] newArray(int size) {
            return new FilterOptionFetcherFactory[size];
        }
    };
}
