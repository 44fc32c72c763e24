/*
 * Builds the fetcher for a filtered list and decides on each call from the network flag it
 * receives. When the network is up it returns a FilteredRecordFetcher wrapped in a
 * DelegatingRecordFetcher; otherwise it returns a PagedHarvestFetcher. All four fields round-trip
 * through a Parcel in the order filter, tag, queryText, cached, and the Parcel constructor reads
 * them back in that same order.
 */
package com.brilerel.app.opportunity.list.factories;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

import common.DelegatingRecordFetcher;
import common.FilteredRecordFetcher;
import core.FetcherFactory;
import o.PagedHarvestFetcher;

/**
 * Filtered counterpart of OpportunityListFetcherFactory, with remote and local paths chosen by
 * network state; offline it lists the opportunities of the type (filter) kept on the device.
 */
public class OpportunityListFilterFetcherFactory implements FetcherFactory<HashMap<String, String>>, Parcelable {
    private String filter;
    private String queryText;
    private String tag;
    private boolean cached;

    /**
     * The three Strings arrive by position in the order filter, tag, queryText, and the compiler
     * cannot catch a swap, so callers must keep this order.
     */
    public OpportunityListFilterFetcherFactory(String filter, String tag, String queryText, boolean cached) {
        this.filter = filter;
        this.tag = tag;
        this.queryText = queryText;
        this.cached = cached;
    }

    /**
     * The reads must stay in step with writeToParcel, or each string lands in the wrong field.
     */
    protected OpportunityListFilterFetcherFactory(Parcel in) {
        this.filter = in.readString();
        this.tag = in.readString();
        this.queryText = in.readString();
        this.cached = in.readByte() != 0;
    }

    @Override
    public Fetcher<HashMap<String, String>> createFetcher(Context context, boolean isNetworkAvailable) {
        if(isNetworkAvailable) {
            // remote fetch, wrapped so its results refresh the filtered list
            Fetcher<HashMap<String, String>> filterRefreshFetcher = new FilteredRecordFetcher(context, filter, tag, queryText, cached);
            filterRefreshFetcher = new DelegatingRecordFetcher(context, filterRefreshFetcher);

            return filterRefreshFetcher;
        } else {
            // Offline, the count passed is 0 because this factory stores no page size, and tag,
            // queryText and cached are not used on this path.
            return new PagedHarvestFetcher(context, 0, filter);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filter);
        dest.writeString(this.tag);
        dest.writeString(this.queryText);
        // Written as 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.cached ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpportunityListFilterFetcherFactory> CREATOR = new Creator<OpportunityListFilterFetcherFactory>() {
        @Override
        public OpportunityListFilterFetcherFactory createFromParcel(Parcel in) {
            return new OpportunityListFilterFetcherFactory(in);
        }

        @Override
        public OpportunityListFilterFetcherFactory[] newArray(int size) {
            return new OpportunityListFilterFetcherFactory[size];
        }
    };
}
