package o;

import common.SalesActivitySearchFetcher;

/**
 * The sales activities (event 30) that an advanced search filter, given as JSON, picks.
 */
public class SalesActivityFilterFetcher extends SalesActivitySearchFetcher {
    public SalesActivityFilterFetcher(String filter) {
        super(AppContextProvider.getContext(), 30, "", null, filter, false);
    }
}
