package common;

import android.content.Context;

import core.FilteredLeadFetcher;

/**
 * The leads a dashboard dashlet lists: the server's search under the dashlet's filter, in the
 * stored lead sort.
 */
public class DashletLeadFetcher extends FilteredLeadFetcher {
    public DashletLeadFetcher(Context context, int pageSize, String searchText, String filter) {
        super(context, pageSize, searchText, filter, null);
    }
}
