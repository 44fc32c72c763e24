/*
 * Pages through a prospect's activity list for one activity event type by POSTing paging JSON to
 * an endpoint URL and decoding the reply with Gson. The endpoint URL comes from a helper that is
 * invoked reflectively. Callers check hasNextPage and then call fetchNext. Each good page advances
 * offset, pageCount and fetchedCount, and reset() clears them to start again from the first page.
 * Failures come back as a PageResult with status 1 and a FetchError rather than as an exception,
 * and they leave the paging state untouched, so the next call asks for the same page again.
 */
package app;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.helpers.HttpRequest;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class ActivityEventFetcher implements Fetcher<ActivityListResponse> {
    /**
     * Sent as Parameter.ActivityEvent in every request body and fixed for the life of the
     * instance.
     */
    private final int activityEvent;
    private final Context context;
    private int offset = 0;
    private int pageCount = 0;
    private final int pageSize;
    private final com.brilerel.app.models.Prospect prospect;
    /**
     * Starts true so the first fetchNext is sent before any total is known. After each good page
     * it holds totalCount > fetchedCount.
     */
    private boolean hasNext = true;
    /**
     * Counts the items actually received, while offset grows by pageSize per page. hasNext
     * compares the server total against this count.
     */
    private long fetchedCount = 0;

    public ActivityEventFetcher(Context context, int pageSize, com.brilerel.app.models.Prospect prospect, int activityEvent) {
        this.pageSize = pageSize;
        this.context = context;
        this.prospect = prospect;
        this.activityEvent = activityEvent;
    }

    /**
     * Resets only the paging state; prospect and event stay the same, so the next fetchNext asks
     * again for offset 0.
     */
    public void reset() {
        this.pageCount = 0;
        this.offset = 0;
        this.hasNext = true;
        this.fetchedCount = 0;
    }

    @Override
    public PageResult<ActivityListResponse> fetchNext() throws NoNextPageAvailableException {
        // Once the last page has arrived, further calls throw NoNextPageAvailableException instead
        // of sending a request.
        if (hasNextPage().booleanValue()) {
            return fetchPage();
        }
        throw new NoNextPageAvailableException();
    }

    @Override
    public Boolean hasNextPage() {
        return Boolean.valueOf(this.hasNext);
    }

    private PageResult<ActivityListResponse> fetchPage() {
        try {
            // Locking on the fetcher stops two callers from reading the same offset and both
            // advancing it.
            synchronized (this) {
                PageResult create = new PageResult<>();
                String prospectId = this.prospect.getProspectId();
                String url;
                // The endpoint URL is built by a reflectively resolved helper.
                try {
                    Object[] args = new Object[2];
                    args[1] = prospectId;
                    args[0] = this.context;
                    // The helper class is looked up and its getInterfaceDescriptor is called
                    // statically with (context, prospectId). The String it returns is the
                    // endpoint.
                    url = (String) ((Class) ClassLookup.find(9 - TextUtils.indexOf("", "", 0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)), 17 + View.getDefaultSize(0, 0))).getMethod("getInterfaceDescriptor", new Class[]{Context.class, String.class}).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception, so the cause is rethrown when
                    // present to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String paging = buildPagingJson(this.offset, this.pageSize);
                if (paging == null) {
                    create.setStatus(1);
                    create.setError(new FetchError(0, ResourceText.getString(this.context, 2131888498)));
                } else {
                    String body = HttpRequest.POST(url, paging);
                    // A null or empty body counts as a failed request, and offset and hasNext are
                    // not advanced.
                    if (TextUtils.isEmpty(body)) {
                        create.setStatus(1);
                        create.setError(new FetchError(0, ResourceText.getString(this.context, 2131888497)));
                    } else {
                        ActivityListResponse result;
                        Gson gson = new JsonParserBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").build();
                        try {
                            if (gson instanceof Gson) {
                                result = (ActivityListResponse) GsonInstrumentation.fromJson(gson, body, ActivityListResponse.class);
                            } else {
                                result = (ActivityListResponse) gson.fromJson(body, ActivityListResponse.class);
                            }
                        } catch (Exception e) {
                            create.setStatus(1);
                            // Unparseable JSON is reported with error code 2, unlike the code 0
                            // used by the other failures, and returns early.
                            create.setError(new FetchError(2, ResourceText.getString(this.context, 2131888355)));
                            return create;
                        }
                        if (result == null || result.getActivities() == null) {
                            create.setStatus(1);
                            create.setError(new FetchError(0, ResourceText.getString(this.context, 2131888496)));
                        } else {
                            long totalCount = result.getTotalCount();
                            this.fetchedCount += (long) result.getActivities().size();
                            // Example with pageSize 20 and totalCount 45: fetchedCount goes 20,
                            // 40, 45, so hasNext stays true after pages 1 and 2 and turns false
                            // after page 3.
                            this.hasNext = totalCount > this.fetchedCount;
                            // Offset moves by the requested size, not by the received count, so a
                            // short page still shifts the window by pageSize.
                            this.offset += this.pageSize;
                            this.pageCount++;
                            create.setTotalCount(totalCount);
                            create.setStatus(0);
                            create.setItems(result.getActivities());
                            create.setPageNumber(this.pageCount);
                        }
                    }
                }
                return create;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Nests Offset and RowCount under Paging, and this fetcher's activity event under Parameter,
     * then serialises the whole tree.
     */
    private String buildPagingJson(int offset, int rowCount) {
        JsonBuilder root = new JsonBuilder();
        JsonBuilder paging = new JsonBuilder();
        paging.put("Offset", Integer.valueOf(offset));
        paging.put("RowCount", Integer.valueOf(rowCount));
        root.putObject("Paging", paging);
        JsonBuilder parameter = new JsonBuilder();
        parameter.put("ActivityEvent", Integer.valueOf(this.activityEvent));
        root.putObject("Parameter", parameter);
        return root.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so checked throwables get past the
        // compiler without a throws clause. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
