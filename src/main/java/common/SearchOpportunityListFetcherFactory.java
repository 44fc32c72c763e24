package common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

import core.FetcherFactory;

/**
 * The fetcher factory of the opportunity search list (AbstractOpportunityListFetcherFactory's
 * SEARCH_OPPORUNITY): one type's opportunities that match the searched text, within the list's
 * filter and sales groups. The search needs the network; offline there is no page.
 */
public class SearchOpportunityListFetcherFactory implements FetcherFactory<HashMap<String, String>>, Parcelable {
    private final int count;
    private final String eventCode;
    private final String filterPostData;
    private final String searchText;
    private final String salesGroups;
    private final boolean cached;

    public SearchOpportunityListFetcherFactory(int count, String eventCode, String filterPostData, String searchText,
                                               String salesGroups, boolean cached) {
        this.count = count;
        this.eventCode = eventCode;
        this.filterPostData = filterPostData;
        this.searchText = searchText;
        this.salesGroups = salesGroups;
        this.cached = cached;
    }

    protected SearchOpportunityListFetcherFactory(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readByte() != 0);
    }

    @Override
    public Fetcher<HashMap<String, String>> createFetcher(Context context, boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            return new DelegatingRecordFetcher(context,
                    new FilteredRecordFetcher(context, eventCode, filterPostData, searchText, salesGroups, cached));
        }
        return new EmptyFetcher(context, filterPostData, salesGroups);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(eventCode);
        dest.writeString(filterPostData);
        dest.writeString(searchText);
        dest.writeString(salesGroups);
        dest.writeByte((byte) (cached ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchOpportunityListFetcherFactory> CREATOR = new Creator<SearchOpportunityListFetcherFactory>() {
        @Override
        public SearchOpportunityListFetcherFactory createFromParcel(Parcel in) {
            return new SearchOpportunityListFetcherFactory(in);
        }

        @Override
        public SearchOpportunityListFetcherFactory[] newArray(int size) {
            return new SearchOpportunityListFetcherFactory[size];
        }
    };
}
