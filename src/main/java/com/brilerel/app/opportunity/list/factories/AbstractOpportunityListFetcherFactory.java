/*
 * Carries the settings of one opportunity list request and turns them into a concrete fetcher
 * factory chosen by the request's FetcherType. Each public constructor fills only the fields its
 * caller supplies, and the rest keep their defaults of null, zero or false. The class is
 * Parcelable so that a request can travel in a Bundle or Intent. After the object is rebuilt from
 * the parcel, createFetcherFactory works on the restored fields.
 */
package com.brilerel.app.opportunity.list.factories;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.opportunity.opportunitytab.fetcher.OpportunityTabDetailsFetcherFactory;

import java.util.HashMap;

import common.FetcherType;
import common.SearchOpportunityListFetcherFactory;
import common.SmartViewListFetcherFactory;
import core.FetcherFactory;

public class AbstractOpportunityListFetcherFactory implements Parcelable {

    private String queryText;
    private int count;
    private int offset;
    private String label;
    private boolean cached;
    private String filter;
    private String sortKey;
    private FetcherType type;
    private String smartView;
    private String tag;

    public AbstractOpportunityListFetcherFactory(FetcherType type, int count, String queryText, int offset, boolean cached) {
        this.type = type;
        this.count = count;
        this.queryText = queryText;
        this.offset = offset;
        this.cached = cached;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, and changing one side
     * without the other shifts every later value. The tag is not part of the parcel, so it is null
     * after rebuilding.
     */
    protected AbstractOpportunityListFetcherFactory(Parcel in) {
        this.count = in.readInt();
        this.queryText = in.readString();
        this.label = in.readString();
        this.offset = in.readInt();
        this.filter = in.readString();
        this.sortKey = in.readString();
        this.smartView = in.readString();
        // type travels as its ordinal, so the FetcherType constants must keep the same order
        // between writing and reading: an ordinal of 2 reads back as whichever constant is
        // declared third.
        this.type = FetcherType.values()[in.readInt()];
        this.cached = in.readByte() != 0;
    }

    /**
     * cached stays false and tag, sortKey and smartView stay null.
     */
    public AbstractOpportunityListFetcherFactory(FetcherType type, int count, String queryText, int offset, String filter) {
        this.type = type;
        this.count = count;
        this.queryText = queryText;
        this.offset = offset;
        this.filter = filter;
    }

    /**
     * sortKey and smartView stay null with this constructor.
     */
    public AbstractOpportunityListFetcherFactory(FetcherType type, int count, String queryText, int offset, String filter, boolean cached, String tag) {
        this.type = type;
        this.count = count;
        this.queryText = queryText;
        this.offset = offset;
        this.filter = filter;
        this.cached = cached;
        this.tag = tag;
    }

    public AbstractOpportunityListFetcherFactory(FetcherType type, int count, String queryText, int offset, String filter, String sortKey, boolean cached, String tag) {
        this.type = type;
        this.count = count;
        this.queryText = queryText;
        this.offset = offset;
        this.filter = filter;
        this.sortKey = sortKey;
        this.cached = cached;
        this.tag = tag;
    }

    /**
     * tag stays null with this constructor.
     */
    public AbstractOpportunityListFetcherFactory(FetcherType type, int count, String queryText, int offset, String filter, String sortKey, String smartView, boolean cached) {
        this.type = type;
        this.count = count;
        this.queryText = queryText;
        this.offset = offset;
        this.filter = filter;
        this.sortKey = sortKey;
        this.smartView = smartView;
        this.cached = cached;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.queryText);
        dest.writeString(this.label);
        dest.writeInt(this.offset);
        dest.writeString(this.filter);
        dest.writeString(this.sortKey);
        dest.writeString(this.smartView);
        // type must be non-null here, since ordinal() is called on it, so every instance needs a
        // type from its constructor.
        dest.writeInt(this.type.ordinal());
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.cached ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<AbstractOpportunityListFetcherFactory> CREATOR = new Creator<AbstractOpportunityListFetcherFactory>() {
        @Override
        public AbstractOpportunityListFetcherFactory createFromParcel(Parcel in) {
            return new AbstractOpportunityListFetcherFactory(in);
        }

        @Override
        public AbstractOpportunityListFetcherFactory[] newArray(int size) {
            return new AbstractOpportunityListFetcherFactory[size];
        }
    };

    /**
     * Picks the factory by type and hands it the subset of stored fields that kind of list takes.
     * For example, a SMARTVIEW request passes count, queryText, filter, sortKey, smartView and
     * cached.
     */
    public FetcherFactory<HashMap<String, String>> createFetcherFactory(Context context) {
        switch (type) {
            case OPPORTUNITY:
                return new OpportunityListFetcherFactory(count, queryText, tag,  cached);
            case FILTER:
                return new OpportunityListFilterFetcherFactory(queryText, filter, tag, cached);
            case SEARCH_OPPORUNITY:
                return new SearchOpportunityListFetcherFactory(count, queryText, filter, sortKey, tag, cached);
            case LEAD_DETAILS_OPPORTUNITY_TAB:
                return new OpportunityTabDetailsFetcherFactory(queryText, filter);
            case SMARTVIEW:
                return new SmartViewListFetcherFactory(count, queryText, filter, sortKey, smartView, cached);
            // Any other type yields null, so callers must handle a missing factory.
            default:
                return null;
        }
    }
}
