package com.brilerel.app.advanceFilter.filterOptions;

import android.os.Parcel;
import android.os.Parcelable;

import o.LsAudioPlayerDialog;

/**
 * Fetches the options of a filter category whose options are loaded on demand; a FilterCategory
 * carries one through its parcel.
 */
public class FilterOptionFetcherFactory implements Parcelable {
    private LsAudioPlayerDialog source;

    public FilterOptionFetcherFactory() {
    }

    public FilterOptionFetcherFactory(LsAudioPlayerDialog source) {
        this.source = source;
    }

    protected FilterOptionFetcherFactory(Parcel in) {
        int ordinal = in.readInt();
        source = ordinal == -1 ? null : LsAudioPlayerDialog.values()[ordinal];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(source == null ? -1 : source.ordinal());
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
