/*
 * A parcelable factory that keeps two strings and decides which Fetcher to build: createFetcher
 * returns a FilteredRecordFetcher when check is true and an EmptyFetcher otherwise, and both
 * receive the same two values. The values are written and read in the same order, so the factory
 * can travel in a Parcel and be rebuilt.
 */
package com.brilerel.app.opportunity.opportunitytab.fetcher;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

import common.EmptyFetcher;
import common.FilteredRecordFetcher;
import core.FetcherFactory;

public class OpportunityTabDetailsFetcherFactory implements FetcherFactory<HashMap<String, String>>, Parcelable {
    private String firstValue;
    private String secondValue;

    public OpportunityTabDetailsFetcherFactory(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Reads must follow the write order in writeToParcel; swapping them would swap firstValue and
     * secondValue. Parcel.readString returns null where null was written.
     */
    protected OpportunityTabDetailsFetcherFactory(Parcel in) {
        firstValue = in.readString();
        secondValue = in.readString();
    }

    public static final Creator<OpportunityTabDetailsFetcherFactory> CREATOR = new Creator<OpportunityTabDetailsFetcherFactory>() {
        @Override
        public OpportunityTabDetailsFetcherFactory createFromParcel(Parcel in) {
            return new OpportunityTabDetailsFetcherFactory(in);
        }

        @Override
        public OpportunityTabDetailsFetcherFactory[] newArray(int size) {
            return new OpportunityTabDetailsFetcherFactory[size];
        }
    };

    @Override
    public Fetcher<HashMap<String, String>> createFetcher(Context context, boolean check){
        // For example, check true builds FilteredRecordFetcher(context, firstValue, secondValue,
        // null, true).
        if (check){
            return new FilteredRecordFetcher(context, firstValue, secondValue, null, true);
        }else {
            return new EmptyFetcher(context, firstValue, secondValue);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstValue);
        dest.writeString(secondValue);
    }
}
