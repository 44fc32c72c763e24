/*
 * Pages through the tasks of one smart view, keeping paging state on the instance between calls.
 * fetchNextPage refuses once hasNextPage is false. Otherwise fetchPage, holding a lock on the
 * fetcher, resolves the request URL and gets a JSON body from buildPostData and fetchTasksJson,
 * built from the owner, date, sort, category and date-range settings. It then posts the body and
 * parses the reply into a TaskListResponse. Only a successful page advances skipCount and
 * pageNumber. Each failure the code detects (no body, no response or an error response, unparsable
 * JSON, no task list) returns result code 1 with an ErrorResult and leaves paging state as it was.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.MyTask;

import java.util.Date;

/**
 * Fetches smart view tasks page by page: builds the request data, posts it
 * and returns a {@link TaskResult} with the tasks or the error information.
 */
public class SmartViewTaskFetcher implements Fetcher<MyTask> {
    private static String TAG = "ServerSmartViewTasksFetcher";
    private final Context context;
    private boolean ascending;
    private String sortBy;
    private String searchTerm;
    private TaskCategory category;
    /**
     * Offset sent as the page start; after each successful page it grows by pageSize, even when
     * fewer tasks came back.
     */
    private int skipCount = 0;
    private int pageNumber = 0;
    private int pageSize = -1;
    private String filterText;
    private String sortField = null;
    /**
     * Starts true so the first fetchNextPage always sends a request; afterwards it comes from
     * comparing fetchedCount with the server's totalCount.
     */
    private Boolean hasNextPage = true;
    /**
     * Stays -1 until the first successful page reports a total.
     */
    private long totalCount = -1;
    private long fetchedCount = 0;
    private FromToDate dateRange;
    private String smartViewId;
    private String ownerFilter;
    private boolean anyOwner;
    private boolean includeSubtasks;
    private boolean applyDateFilter;
    private String taskType;


    public SmartViewTaskFetcher(Context context, int pageSizeCount, String ownerID, String smartViewId,
                                FromToDate dateRange, boolean isAscending, boolean withSubtasks,
                                String sortBy, TaskCategory category, String searchTerm, String filterText, boolean applyDateFilter, boolean anyOwner, String taskType) {

        this.pageSize = pageSizeCount;
        this.ownerFilter = ownerID;
        this.smartViewId = smartViewId;
        this.dateRange = dateRange;
        this.ascending = isAscending;
        this.includeSubtasks = withSubtasks;
        this.context = context;
        this.sortBy = sortBy;
        this.category = category;
        this.searchTerm = searchTerm;
        this.filterText = filterText;
        this.applyDateFilter = applyDateFilter;
        this.anyOwner = anyOwner;
        this.taskType = taskType;
    }

    /**
     * A failed page leaves hasNextPage and skipCount unchanged, so calling again requests the same
     * page.
     */
    @Override
    public TaskResult<MyTask> fetchNextPage() throws NoNextPageAvailableException {

        if (!hasNextPage)
            throw new NoNextPageAvailableException();

        return fetchPage();

    }

    @Override
    public Boolean hasNextPage() {
        return hasNextPage;
    }

    private TaskResult<MyTask> fetchPage() {
        try {
            // The lock serializes access to skipCount, pageNumber, fetchedCount and hasNextPage,
            // so concurrent callers on one instance each get the next page in turn instead of the
            // same offset.
            synchronized (this) {

                final String url;
                // the request URL is obtained through a reflective static call
                try {
                    Object[] args = {context};
                    int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    url = (String) ((Class) ClassLookup.find(classIndex,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            View.MeasureSpec.getMode(0) + 17)).getMethod("MediaBrowserCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invocation wraps the target's own exception, so its cause is
                    // rethrown to surface the real error; failures without a cause are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Built with the current skipCount, so it asks for the page after the last
                // successful one.
                String postData = buildPostData(pageSize);

                AppLogger.log(("TaskSmartView with smartViewId" + smartViewId) + ("with post data" + postData), TAG);

                TaskResult<MyTask> result = new TaskResult<>();
                // A null body arises only when TaskQueryFactory.buildRequest yields null; a
                // serialization failure gives an empty string, which is still posted.
                if(postData != null) {
                    LSHttpResponse response = MetadataFactory.create(context).post(url, postData);
                    // A response that carries an error is handled exactly like no response.
                    if (response != null && response.getError() == null) {

                        final Gson gson = new Gson();
                        TaskListResponse tasklistResponse;
                        try {
                            tasklistResponse = gson.fromJson(response.getBody(), TaskListResponse.class);

                        } catch (Exception e) {
                            AppLogger.log(("TaskSmartView with smartViewId" + smartViewId) +"task list exception occur ", TAG);
                            // A JSON parse failure uses error code 2, while the other failure
                            // branches use code 0; all of them set result code 1.
                            ErrorResult errorResult = new ErrorResult(2, ResourceUtils.getString(context, 2131888355));

                            result.setResultCode(1);
                            result.setError(errorResult);
                            return result;
                        }

                        if (tasklistResponse != null && tasklistResponse.getTasks() != null) {
                            totalCount = tasklistResponse.getTotalCount();
                            fetchedCount += tasklistResponse.getTasks().size();
                            // Example: totalCount 45 and pageSize 20 give pages of 20, 20 and 5;
                            // fetchedCount then reaches 45 and hasNextPage turns false.
                            if (totalCount <= fetchedCount) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }

                            // Grows by pageSize rather than by the number of tasks received, so a
                            // short page still moves the offset a full page.
                            skipCount += pageSize;
                            pageNumber++;

                            result.setTotalCount(totalCount);
                            result.setResultCode(0);
                            result.setTasks(tasklistResponse.getTasks());
                            result.setPageNumber(pageNumber);
                        } else {
                            AppLogger.log(("TaskSmartView with smartViewId" + smartViewId) + "tasklistResponse is null ", TAG);

                            ErrorResult errorResult = new ErrorResult(0, ResourceUtils.getString(context, 2131888496));
                            result.setResultCode(1);
                            result.setError(errorResult);
                        }

                    } else {
                        AppLogger.log((("TaskSmartView with smartViewId" + smartViewId)) + "response is null ", TAG);

                        result.setResultCode(1);
                        ErrorResult errorResult = new ErrorResult(0, ResourceUtils.getString(context, 2131888497));
                        result.setError(errorResult);
                    }


                }else {
                    AppLogger.log(("TaskSmartView with smartViewId" + smartViewId) + "with post data is null ", TAG);
                    result.setResultCode(1);
                    ErrorResult errorResult = new ErrorResult(0, ResourceUtils.getString(context, 2131888498));
                    result.setError(errorResult);
                }

                return result;

            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective call or the post escape unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }

    }

    private String buildPostData(int pageSizeCount) {

        String requestType;
        boolean isAscending = ascending;
        // 0 asks for ascending order, -1 for descending.
        int orderBy = isAscending ? 0 : -1;
        // With anyOwner the request type is Any and the owner text is empty; otherwise it is
        // OwnerId with ownerFilter.
        final Boolean passOwnerInfo = anyOwner;
        requestType = ownerText(passOwnerInfo);

        String searchText = ownerFilterText(passOwnerInfo, ownerFilter);

        String fromDate = null, toDate = null;
        // A bound of -1 means unset, so that date stays null in the request.
        if (this.dateRange != null) {
            if (this.dateRange.getFromTime() != -1L) {
                fromDate = this.dateRange.getFromDate();
            }

            if (this.dateRange.getToTime() != -1L) {
                toDate = this.dateRange.getToDate();
            }
        }
        return fetchTasksJson(requestType, searchText, fromDate, toDate, sortBy, orderBy, pageSizeCount);
    }

    private String fetchTasksJson(final String requestType, final String searchText, final String fromDate, final String toDate,
                                  final String sortBy, final int orderBy, final int pageLength) {

        TaskRequest request = TaskQueryFactory.buildRequest(requestType, searchText, fromDate, toDate, sortBy, orderBy, includeSubtasks, searchTerm, applyDateFilter);

        if (request == null)
            return null;

        // createSort receives the sortField field; from the next line on, the name sortField
        // refers to the local Duedate sort field.
        TaskSort sort = TaskQueryFactory.createSort(sortField);
        TaskSortField sortField = TaskQueryFactory.createSortField("Duedate", false);
        PageInfo pageInfo = TaskQueryFactory.createPageInfo(skipCount, pageLength);

        TaskQuery query = new TaskQuery();
        query.setRequest(request);
        query.setSort(sort);
        query.setSortField(sortField);
        query.setPageInfo(pageInfo);
        query.setFilterText(this.filterText);
        query.getFilter().setTaskType(taskType);

        // Must run before applyDateRange, because that step reads and may overwrite the status set
        // here.
        if (category != TaskCategory.None) {
            query = applyCategoryFilter(query);
        }

        if (applyDateFilter) {
            query = applyDateRange(query);
        }

        String requestBody = "";
        try {
            requestBody = new TaskQueryExecutor().execute(query);
        } catch (Exception e) {
            // an empty request body is returned when the query cannot be serialized
        }

        return requestBody;
    }

    /**
     * Sets a status code and overdue flag per category: 0 for Pending, 1 for Completed, 2 for
     * Cancelled, and -1 for All and None.
     */
    private TaskQuery applyCategoryFilter(TaskQuery query) {
        switch(this.category) {
            case Pending:
                query.getFilter().setOverdue(false);
                query.getFilter().setStatus("0");
                break;
            case Completed:
                query.getFilter().setOverdue(false);
                query.getFilter().setStatus("1");
                break;
            case Cancelled:
                query.getFilter().setOverdue(false);
                query.getFilter().setStatus("2");
                break;
            // Instead of the overdue flag, uses a FromToDate whose from time is now, passes its to
            // date as the due date and sets includeAll with status 0.
            case Overdue:
                FromToDate fromToDate = new FromToDate();
                fromToDate.setFromTime((new Date()).getTime());
                query.getFilter().setIncludeAll(Boolean.TRUE);
                query.getFilter().setDueDate(fromToDate.getToDate());
                query.getFilter().setStatus("0");
                break;
            case PendingAndOverdue:
                query.getFilter().setOverdue(true);
                query.getFilter().setStatus("0");
                break;
            case None:
            case All:
                query.getFilter().setOverdue(true);
                query.getFilter().setStatus("-1");
                break;

            default:
                break;
        }

        return query;
    }


    /**
     * When the status is -1 or 1 and the range's from time equals ConstantsKt.NO_VALUE, the status
     * becomes 1 and no dates are set. Example: category All sets status -1, so such a range turns
     * it into 1. Otherwise, both dates are copied only when neither bound is -1.
     */
    private TaskQuery applyDateRange(TaskQuery query) {
        String status = query.getFilter().getStatus();
        if ((status.equalsIgnoreCase("-1") || status.equalsIgnoreCase("1"))
                && this.dateRange != null && this.dateRange.getFromTime() == ConstantsKt.NO_VALUE) {
            query.getFilter().setStatus("1");
        } else if(this.dateRange != null) {
            if (this.dateRange.getFromTime() != -1 && this.dateRange.getToTime() != -1) {
                query.getFilter().setFromDate(this.dateRange.getFromDate());
                query.getFilter().setToDate(this.dateRange.getToDate());
            }
        }

        return query;
    }

    private String ownerText(boolean anyOwner) {
        if (anyOwner) {
            return "Any";
        } else {
            return "OwnerId";
        }
    }

    private String ownerFilterText(boolean anyOwner, String ownerFilterText) {
        if (anyOwner) {
            return "";
        } else {
            return ownerFilterText;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
