/*
 * Pages through tasks from a server query, one page per next() call, as a Fetcher of MyTask. Each
 * constructor fixes a filter mode plus sort and range settings. fetchPage builds a JSON query body
 * from these and the running offset, posts it through MetadataFactory, parses the reply as a
 * TaskPage and advances the paging state. Errors come back inside the ResultHolder with code 1
 * rather than being thrown, and they leave offset, counts and hasMore untouched, so the next call
 * retries the same page. Paging state is never reset, so each instance walks its results once.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.MyTask;

import java.util.Date;

public class TaskPageFetcher implements Fetcher<MyTask> {

    /**
     * Item offset sent in the query; it grows by pageSize per successful page, not by the number
     * of items returned.
     */
    private int offset = 0;
    /**
     * Count of successful pages; it is incremented before being set on the holder, so the first
     * page reports 1.
     */
    private int pageIndex = 0;
    private int pageSize = -1;
    private String entityId = null;
    private String ownerId;
    private String subEntityId;
    /**
     * Starts true so the first next() always sends a request; after that it is recomputed after
     * each successful page.
     */
    private Boolean hasMore = true;
    /**
     * totalCount stays -1 until the first successful page, then holds the server's latest total;
     * loadedCount sums the items actually received.
     */
    private long totalCount = -1, loadedCount = 0;
    private FromToDate dateRange;
    private boolean ascending;
    private boolean includeNested;
    private final Context context;
    private boolean ownerOnly = false;
    private String searchText;
    private TaskCategory category;
    private int sortOrder;
    double rangeStart, rangeEnd;
    private SortOptions sortOptions;
    private boolean skipDateFilter;
    private String sortField;


    /**
     * Leaves subEntityId, ownerId and dateRange null. buildQuery then uses RelatedEntityId mode
     * when entityId is non-null, and otherwise OwnerId mode with a null owner id and no dates.
     */
    public TaskPageFetcher(Context context, int pageSize, String entityId, boolean ascending, boolean includeNested, String searchText, TaskCategory category, int sortOrder, double rangeStart, double rangeEnd, SortOptions sortOptions, String sortField) {
        this.pageSize = pageSize;
        this.entityId = entityId;
        this.context = context;
        this.ascending = ascending;
        this.includeNested = includeNested;
        this.searchText = searchText;
        this.category = category ;
        this.sortOrder = sortOrder;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.sortOptions = sortOptions;
        this.sortField = sortField;
    }

    /**
     * Setting subEntityId selects RelatedSubEntityId mode, which takes precedence over entityId.
     * This is the only constructor that sets ownerOnly.
     */
    public TaskPageFetcher(Context context, int pageSize, String entityId, String subEntityId,boolean ascending, boolean includeNested, String searchText, TaskCategory category, FromToDate dateRange, boolean ownerOnly, int sortOrder, double rangeStart, double rangeEnd, SortOptions sortOptions, String sortField) {
        this.pageSize = pageSize;
        this.entityId = entityId;
        this.context = context;
        this.ascending = ascending;
        this.includeNested = includeNested;
        this.searchText = searchText;
        this.category = category ;
        this.subEntityId = subEntityId;
        this.dateRange = dateRange;
        this.ownerOnly = ownerOnly;
        this.sortOrder = sortOrder;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.sortOptions = sortOptions;
        this.sortField = sortField;
    }

    /**
     * Leaves entityId and subEntityId null, so queries use OwnerId mode with this ownerId and
     * dateRange. This is the only constructor that sets skipDateFilter.
     */
    public TaskPageFetcher(Context context, int pageSize, String ownerId, FromToDate dateRange, boolean ascending, boolean includeNested, String searchText, TaskCategory category, int sortOrder, double rangeStart, double rangeEnd, SortOptions sortOptions, boolean skipDateFilter, String sortField) {
        this.pageSize = pageSize;
        this.ownerId = ownerId;
        this.dateRange = dateRange;
        this.ascending = ascending;
        this.includeNested = includeNested;
        this.context = context;
        this.searchText = searchText;
        this.category = category ;
        this.sortOrder = sortOrder;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.sortOptions = sortOptions;
        this.skipDateFilter = skipDateFilter;
        this.sortField = sortField;
    }

    /**
     * Throws once the last page has loaded; a failed page does not clear hasMore, so next() can be
     * called again to retry.
     */
    @Override
    public ResultHolder<MyTask> next() throws NoNextPageAvailableException {
        if (!hasMore)
            throw new Fetcher.NoNextPageAvailableException();
        return fetchPage();
    }

    @Override
    public Boolean hasNext() {
        return hasMore;
    }

    /**
     * Being synchronized, two calls on one instance cannot interleave their offset, loadedCount
     * and pageIndex updates. Example: with totalCount 45 and pageSize 20, offsets 0, 20 and 40 are
     * sent and loadedCount goes 20, 40, 45; after the third page, 45 <= 45 clears hasMore.
     */
    private synchronized ResultHolder<MyTask> fetchPage() {

        String url = Utils.disconnect(context);
        String postBody = this.buildQuery(pageSize);

        ResultHolder<MyTask> holder = new ResultHolder<MyTask>();
        // A null body means createParams returned null for these settings, and no request is sent.
        if (postBody == null) {
            holder.setCode(1);
            holder.setError(new ErrorResult(0, ResourceStrings.getString(context, 2131888498)));
            return holder;
        }
        MetadataFactory factory = MetadataFactory.forContext(context);
        LSHttpResponse response = factory.execute(url, postBody);
        // A missing response and a response carrying an error get the same message.
        if (response == null || response.getError() != null) {
            holder.setCode(1);
            holder.setError(new ErrorResult(0, ResourceStrings.getString(context, 2131888497)));
            return holder;
        }
        Gson gson = new Gson();
        TaskPage page = null;
        try {
            page = gson.fromJson(response.getBody(), TaskPage.class);
        }catch(Exception e){
            // A body that is not valid TaskPage JSON is the only failure here built with 2 instead
            // of 0.
            ErrorResult err = new ErrorResult(2, ResourceStrings.getString(context, 2131888355));
            holder.setCode(1);
            holder.setError(err);
            return holder;
        }
        // Gson returns null for an empty body; that and a page without an items list both count as
        // failures.
        if (page == null || (page.getItems() == null)) {
            ErrorResult err = new ErrorResult(0, ResourceStrings.getString(context, 2131888496));
            holder.setCode(1);
            holder.setError(err);
            return holder;
        }

        totalCount = page.getTotalCount();
        loadedCount += page.getItems().size();

        // Uses <= so a server total below what has already been loaded also ends paging.
        if (totalCount <= loadedCount)
            hasMore = false;
        else
            hasMore = true;

        // Advances by the requested page size, so the next query starts after this page even if
        // fewer items came back.
        offset += this.pageSize;
        pageIndex++;

        holder.setTotal(this.totalCount);
        holder.setCode(0);
        holder.setItems(page.getItems());
        holder.setPage(pageIndex);

        return holder;
    }

    private String buildQuery(int pageSize) {

        // This local value (0 ascending, -1 descending) goes into the params, while createSort
        // later reads the sortOrder field from the constructor.
        int sortOrder = ascending ? 0 : -1;
        String fromDateStr = null;
        String toDateStr = null;

        // Mode precedence is subEntityId, then entityId, then owner. A date bound whose time is -1
        // is sent as null, leaving that side open.
        if (this.subEntityId != null) {
            String fieldName = "RelatedSubEntityId";
            if (dateRange != null) {
                fromDateStr = dateRange.getFromTime() != -1 ? dateRange.getFromDate():null;
                toDateStr = dateRange.getToTime() != -1 ? dateRange.getToDate():null;
            }
            return this.buildQueryString(entityId, fieldName, subEntityId, fromDateStr, toDateStr, searchText, sortOrder, pageSize, ownerOnly, rangeStart, rangeEnd, sortOptions);
        } else if (entityId != null) {
            // entityId serves as both entity and lookup value, and no date bounds are sent even if
            // dateRange is set.
            String fieldName = "RelatedEntityId";
            return this.buildQueryString(entityId, fieldName, entityId, null, null, searchText, sortOrder, pageSize, ownerOnly, rangeStart, rangeEnd, sortOptions);
        } else {
            String fieldName = "OwnerId";
            String lookupId = this.ownerId;
            if (dateRange != null) {
                fromDateStr = dateRange.getFromTime() != -1 ? dateRange.getFromDate():null;
                toDateStr = dateRange.getToTime() != -1 ? dateRange.getToDate():null;
            }
            // The entity id is null in this mode, so createFilter also receives null.
            return this.buildQueryString(null, fieldName, lookupId, fromDateStr, toDateStr, searchText, sortOrder, pageSize, ownerOnly, rangeStart, rangeEnd, sortOptions);
        }
    }

    /**
     * sortOptions must be non-null, since getSortType() is called on it unconditionally. Returns
     * null only when createParams does.
     */
    private String buildQueryString(String entityId, String fieldName, String lookupId, String fromDateStr, String toDateStr, String searchText, int sortOrder, int pageSize, boolean ownerOnly,  double rangeStart, double rangeEnd, SortOptions sortOptions) {
        QueryParams params = QueryFactory.createParams(entityId, fieldName, lookupId, fromDateStr, toDateStr, searchText, sortOrder, this.includeNested, ownerOnly, rangeStart, rangeEnd, sortOptions);
        if (params == null)
            return null;
        FilterClause filter = QueryFactory.createFilter(entityId);
        SortClause sort = QueryFactory.createSort(sortOptions.getSortType(), this.sortOrder == 0);
        // Position comes from the offset field, so the body depends on how many pages have already
        // loaded.
        PageInfo pageInfo = QueryFactory.createPageInfo(this.offset, pageSize);

        QueryBuilder query = new QueryBuilder();
        query.setParams(params);
        query.setFilter(filter);
        query.setSort(sort);
        query.setPageInfo(pageInfo);
        query.getBuilder().setSortField(this.sortField);

        // category must be non-null: null passes this test, and applyCategory then calls ordinal()
        // on it.
        if (category != TaskCategory.None)
            query = applyCategory(query);

        Gson gson = new Gson();
        return gson.toJson(query);
    }

    /**
     * Switches on TaskCategory ordinals, so reordering that enum changes which builder settings
     * each category gets. Ordinals 5 and 6 share a branch, and an ordinal without a case leaves
     * the query as built.
     */
    private QueryBuilder applyCategory(QueryBuilder query){
        // cases are ordinals of TaskCategory
        switch (category.ordinal()){
            case 5:
            case 6:
                query.getBuilder().setFlag(true);
                query.getBuilder().setValue("-1");
                break;
            case 3:
                query.getBuilder().setFlag(false);
                query.getBuilder().setValue("2");
                break;
            case 1:
                query.getBuilder().setFlag(false);
                query.getBuilder().setValue("1");
                break;
            case 0:
                query.getBuilder().setFlag(false);
                query.getBuilder().setValue("0");
                break;
            case 4:
                query.getBuilder().setFlag(true);
                query.getBuilder().setValue("0");
                break;
            // Unlike the other branches, this one sets enabled rather than flag. Unless
            // skipDateFilter is set, it also adds a date taken from the current time when the
            // query is built.
            case 2:
                query.getBuilder().setEnabled(true);
                query.getBuilder().setValue("0");
                if (!skipDateFilter) {
                    FromToDate dateFilter = new FromToDate();
                    dateFilter.setFromTime(new Date().getTime());
                    query.getBuilder().setDate(dateFilter.getFromDate());
                }
                break;
            default:
                break;
        }
        return query;
    }

}
