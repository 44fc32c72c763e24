package common;

import android.os.Parcel;

/**
 * The fetcher factory of a smart view's opportunity search (AbstractOpportunityListFetcherFactory's
 * SMARTVIEW): the search screen hands it the same values as a plain search (the smart view's
 * filter post data, the searched text and the sales groups), so it fetches the same way.
 */
public class SmartViewListFetcherFactory extends SearchOpportunityListFetcherFactory {
    public SmartViewListFetcherFactory(int count, String eventCode, String filterPostData, String searchText,
                                       String salesGroups, boolean cached) {
        super(count, eventCode, filterPostData, searchText, salesGroups, cached);
    }

    protected SmartViewListFetcherFactory(Parcel in) {
        super(in);
    }

    public static final Creator<SmartViewListFetcherFactory> CREATOR = new Creator<SmartViewListFetcherFactory>() {
        @Override
        public SmartViewListFetcherFactory createFromParcel(Parcel in) {
            return new SmartViewListFetcherFactory(in);
        }

        @Override
        public SmartViewListFetcherFactory[] newArray(int size) {
            return new SmartViewListFetcherFactory[size];
        }
    };
}
