/*
 * Builds the fetcher for the plain opportunity list, using the network flag passed to each call to
 * choose the source. When the network is up, an EntityRecordFetcher is wrapped in a
 * DelegatingRecordFetcher; otherwise a PagedHarvestFetcher is returned. The remote path uses
 * count, filter, queryText and cached, and the offline path uses only count and filter.
 */
package com.brilerel.app.opportunity.list.factories;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

import common.DelegatingRecordFetcher;
import common.EntityRecordFetcher;
import core.FetcherFactory;
import o.PagedHarvestFetcher;

public class OpportunityListFetcherFactory implements FetcherFactory<HashMap<String, String>>, Parcelable {
    private int count;
    private String filter;
    private String queryText;
    private boolean cached;

    public OpportunityListFetcherFactory(int count, String filter, String queryText, boolean cached) {
        this.count = count;
        this.filter = filter;
        this.queryText = queryText;
        this.cached = cached;
    }

    /**
     * Reads the fields in writeToParcel's order: count, filter, then the cached byte. queryText is
     * not parcelled, so it is null after rebuilding.
     */
    protected OpportunityListFetcherFactory(Parcel in) {
        this.count = in.readInt();
        this.filter = in.readString();
        this.cached = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.filter);
        dest.writeByte(this.cached ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpportunityListFetcherFactory> CREATOR = new Creator<OpportunityListFetcherFactory>() {
        @Override
        public OpportunityListFetcherFactory createFromParcel(Parcel in) {
            return new OpportunityListFetcherFactory(in);
        }

        @Override
        public OpportunityListFetcherFactory[] newArray(int size) {
            return new OpportunityListFetcherFactory[size];
        }
    };

    @Override
    public Fetcher<HashMap<String, String>> createFetcher(Context context, boolean isNetworkAvailable) {
        // The choice is made fresh on every call from the caller's flag, so the factory itself
        // holds no network state.
        if(isNetworkAvailable) {
            // remote fetch, wrapped so its results refresh the list
            Fetcher<HashMap<String, String>> refreshingFetcher = new EntityRecordFetcher(context, count, filter, queryText, cached);
            refreshingFetcher = new DelegatingRecordFetcher(context, refreshingFetcher);

            return refreshingFetcher;
        } else {
            // Offline, queryText and cached are not passed on.
            return new PagedHarvestFetcher(context, count, filter);
        }
    }
}
