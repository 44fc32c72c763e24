/*
 * Carries a value and key pair through a Parcel and uses them to build a TabDetailsFetcher for
 * opportunities. The Parcel constructor reads the two strings in the same order writeToParcel
 * writes them, value then key, so that order must stay in step. createFetcher returns a fetcher
 * only when a tab list is requested.
 */
package com.brilerel.app.opportunity.opportunitytab;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.opportunity.Opportunity;

import o.FetcherFactory;
import o.TabDetailsFetcher;

public class OpportunityTabDetailsFetcherFactory implements FetcherFactory<Opportunity>, Parcelable {

    private String fetchValue;
    private String fetchKey;

    /**
     * Reading in a different order than writeToParcel would swap the value and the key.
     */
    protected OpportunityTabDetailsFetcherFactory(Parcel in) {
        fetchValue = in.readString();
        fetchKey = in.readString();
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
    public Fetcher<Opportunity> createFetcher(Context context, boolean needTabList) {
        // When needTabList is false the result is null, so callers must handle a missing fetcher.
        if(needTabList)
            return new TabDetailsFetcher(context,fetchValue,fetchKey);

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fetchValue);
        dest.writeString(fetchKey);
    }
}
