/*
 * Describes which activity history fetcher to build: it keeps a FetcherType plus four string
 * values, and createFetcher passes a subset of them to the matching fetcher. The lead fetcher gets
 * only the primary value. The opportunity fetcher gets the primary, secondary and quaternary
 * values, and the opportunity-filter fetcher gets the primary, secondary and tertiary values. The
 * type is written to the parcel as its ordinal, so the enum's constant order must stay the same
 * between writing and reading a parcel.
 */
package com.brilerel.app.activityHistory.fetchers.factories;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import o.DataFetcher;
import common.FetcherType;
import common.LeadActivityHistoryFetcher;
import common.OpportunityActivityHistoryFetcher;
import common.OpportunityFilterActivityHistoryFetcher;

public class AbstractFetcherFactory implements Parcelable {

    private FetcherType fetcherType;
    private String primaryValue;
    private String secondaryValue;
    private String tertiaryValue;
    private String quaternaryValue;

    public AbstractFetcherFactory(FetcherType fetcherType, String primaryValue, String secondaryValue, String tertiaryValue, String quaternaryValue) {
        this.fetcherType = fetcherType;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.quaternaryValue = quaternaryValue;
    }

    public DataFetcher<ActivityHistoryData> createFetcher() {
        switch (fetcherType) {
            case LEAD:
                return new LeadActivityHistoryFetcher(primaryValue);
            case OPPORTUNITY:
                return new OpportunityActivityHistoryFetcher(primaryValue, secondaryValue, quaternaryValue);
            case OPPORTUNITY_FILTER:
                return new OpportunityFilterActivityHistoryFetcher(primaryValue, secondaryValue, tertiaryValue);
        }
        // Reached when fetcherType matches none of the three cases, so callers can receive null.
        return null;
    }

    protected AbstractFetcherFactory(Parcel in) {
        // -1 marks a missing fetcher type
        int tmpFetcherType = in.readInt();
        // Depends on the ordinal written by writeToParcel; for example, the constant at index 1 is
        // written as 1 and read back as values()[1].
        this.fetcherType = tmpFetcherType == -1 ? null : FetcherType.values()[tmpFetcherType];
        this.primaryValue = in.readString();
        this.secondaryValue = in.readString();
        this.tertiaryValue = in.readString();
        this.quaternaryValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1, which the parcel constructor turns back into null.
        dest.writeInt(this.fetcherType == null ? -1 : this.fetcherType.ordinal());
        // The strings are written in the same order the parcel constructor reads them.
        // Parcel.writeString accepts null and readString returns it as null, so unset values
        // survive the round trip.
        dest.writeString(this.primaryValue);
        dest.writeString(this.secondaryValue);
        dest.writeString(this.tertiaryValue);
        dest.writeString(this.quaternaryValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AbstractFetcherFactory> CREATOR = new Creator<AbstractFetcherFactory>() {
        @Override
        public AbstractFetcherFactory createFromParcel(Parcel source) {
            return new AbstractFetcherFactory(source);
        }

        @Override
        public AbstractFetcherFactory[] newArray(int size) {
            return new AbstractFetcherFactory[size];
        }
    };
}
