package common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import o.CompressorConfiguration;
import o.SearchRequest;

/**
 * The body of an opportunity list request: the query options of o.CompressorConfiguration as
 * JSON, for one page of one opportunity type.
 */
public final class QueryBuilder {
    private QueryBuilder() {
    }

    /**
     * The advanced search of a type's unfiltered list: none, since the event code (ActivityEvent)
     * alone selects the type's opportunities.
     */
    public static String toCondition(String eventCode) {
        return null;
    }

    /**
     * @param advancedSearch the filter's post data (null for none)
     * @param quickSearch    the search text
     * @param eventCode      the opportunity type's event code
     * @param sort           the saved sort of the type, as JSON {"ColumnName", "Direction"} (null
     *                       or not such JSON for none)
     * @param columns        the fields to return, comma separated
     * @param salesGroups    the picked sales group ids, comma separated
     */
    public static String build(String advancedSearch, String quickSearch, String eventCode, int pageIndex, int pageSize,
                               String sort, String columns, String salesGroups) {
        CompressorConfiguration query = new CompressorConfiguration();
        query.setActivityEvent(eventCode);
        query.setAdvancedSearch(advancedSearch);
        query.setQuickSearch(quickSearch);
        query.setOpportunitySalesGroup(salesGroups);
        SearchRequest.PagingInfo paging = new SearchRequest.PagingInfo();
        paging.setPageIndex(String.valueOf(pageIndex));
        paging.setPageSize(String.valueOf(pageSize));
        query.setPaging(paging);
        SearchRequest.ColumnSelection selection = new SearchRequest.ColumnSelection();
        selection.setIncludeCSV(columns);
        query.setColumns(selection);
        if (!TextUtils.isEmpty(sort)) {
            try {
                query.setSorting(new Gson().fromJson(sort, SearchRequest.SortOrder.class));
            } catch (JsonParseException notSortJson) {
                // the list goes unsorted
            }
        }
        return new Gson().toJson(query);
    }
}
