/*
 * Pages through a prospect's activities from the server and merges each page with the activities
 * saved in a local ActivityStore. fetchNext, guarded by hasNextPage, gets the endpoint from a
 * helper that is invoked reflectively. It then posts offset and row-count paging JSON through
 * ApiClient and decodes the reply with Gson. A good page advances offset, pageCount and
 * fetchedCount and may save the fetched activities that fall in the selected date range. It
 * returns the stored list plus any fetched activities not already stored. Failures come back as a
 * PageResult with status 1 and a FetchError, and the paging state stays where it was.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.globals.FromToDate;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ServerActivityFetcher implements Fetcher<ActivityListResponse> {
    private Context context;
    private int offset = 0;
    private int pageCount = 0;
    private int pageSize;
    private com.brilerel.app.models.Prospect prospect;
    private boolean hasNext = true;
    /**
     * Counts only activities received from the server, not the merged list, so local entries never
     * affect when paging stops.
     */
    private long fetchedCount = 0;

    public ServerActivityFetcher(Context context, int pageSize, com.brilerel.app.models.Prospect prospect) {
        this.pageSize = pageSize;
        this.context = context;
        this.prospect = prospect;
    }

    /**
     * Resets the paging state only; the local store is left as it is.
     */
    public void reset() {
        this.pageCount = 0;
        this.offset = 0;
        this.hasNext = true;
        this.fetchedCount = 0;
    }

    @Override
    public PageResult<ActivityListResponse> fetchNext() throws NoNextPageAvailableException {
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
            // Locking on the fetcher keeps concurrent fetchNext calls from reusing or
            // double-advancing the same offset.
            synchronized (this) {
                String tag = "ServerActivityFetcher";
                PageResult create = new PageResult<>();
                String prospectId = this.prospect.getProspectId();
                String url;
                // The endpoint URL is built by a reflectively resolved helper.
                try {
                    Object[] args = new Object[2];
                    args[1] = prospectId;
                    args[0] = this.context;
                    int start = 9 - TextUtils.indexOf("", "", 0, 0);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The helper class is resolved and its getInterfaceDescriptor is called
                    // statically with (context, prospectId) to get the URL.
                    url = (String) ((Class) ClassLookup.find(start, (char) (1 - (keyTimeout > 0 ? 1 : (keyTimeout == 0 ? 0 : -1))), 17 + Gravity.getAbsoluteGravity(0, 0))).getMethod("getInterfaceDescriptor", new Class[]{Context.class, String.class}).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's exception, so its cause is rethrown when
                    // present so the real error surfaces.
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
                    com.brilerel.app.models.LSHttpResponse response = ApiClient.getInstance(this.context).post(url, paging);
                    // A null response, an empty body and a reported error all give the same
                    // failure (code 0), and nothing in the paging state moves.
                    if (Objects.isNull(response) || TextUtils.isEmpty(response.getResponse()) || response.getError() != null) {
                        create.setStatus(1);
                        create.setError(new FetchError(0, ResourceText.getString(this.context, 2131888497)));
                    } else {
                        ActivityListResponse result;
                        Gson gson = new JsonParserBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").build();
                        try {
                            String body = response.getResponse();
                            if (gson instanceof Gson) {
                                result = (ActivityListResponse) GsonInstrumentation.fromJson(gson, body, ActivityListResponse.class);
                            } else {
                                result = (ActivityListResponse) gson.fromJson(body, ActivityListResponse.class);
                            }
                        } catch (Exception e) {
                            // Parse failures are logged and returned with error code 2, and paging
                            // stays on the current page.
                            AppLog.error("Error in parsing response:" + e.getMessage(), tag);
                            create.setStatus(1);
                            create.setError(new FetchError(2, ResourceText.getString(this.context, 2131888355)));
                            return create;
                        }
                        if (result == null || result.getActivities() == null) {
                            create.setStatus(1);
                            create.setError(new FetchError(0, ResourceText.getString(this.context, 2131888496)));
                        } else {
                            long totalCount = result.getTotalCount();
                            this.fetchedCount += (long) result.getActivities().size();
                            AppLog.info("Lead Activities Fetched size:" + result.getActivities().size(), tag);
                            // Example with pageSize 20 and totalCount 45: counts 20, 40, 45 leave
                            // hasNext true, true, then false. The comparison uses the server page
                            // size taken before merging.
                            this.hasNext = totalCount > this.fetchedCount;
                            // Offset grows by the requested size whatever the page actually held.
                            this.offset += this.pageSize;
                            this.pageCount++;
                            create.setTotalCount(totalCount);
                            create.setStatus(0);
                            // The returned items are the merged list, which can be longer than the
                            // server page, while totalCount stays the server's figure.
                            create.setItems(processActivities(result).getActivities());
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
     * Only the Paging section is sent, so no event filter is applied to this request.
     */
    private String buildPagingJson(int offset, int rowCount) {
        JsonBuilder root = new JsonBuilder();
        JsonBuilder paging = new JsonBuilder();
        paging.put("Offset", Integer.valueOf(offset));
        paging.put("RowCount", Integer.valueOf(rowCount));
        root.putObject("Paging", paging);
        return root.toString();
    }

    /**
     * When a stored list exists, the result is every stored activity followed by each fetched
     * activity whose id was not among the stored ones that were kept. Example: stored ids A and B,
     * fetched ids B and C, give A, B, C. When nothing is stored, the fetched page is saved and
     * returned unchanged.
     */
    private ActivityListResponse processActivities(ActivityListResponse fetched) {
        ActivityStore store = ActivityStore.getInstance(this.context);
        store.open();
        // The stored list is read before the new page is saved, so activities saved just below are
        // not part of this snapshot.
        ActivityListResponse stored = store.getStoredActivities(this.context, this.prospect.getProspectId());
        if (stored != null) {
            if (!(fetched == null || fetched.getActivities() == null)) {
                storeActivities(fetched, this.context, this.prospect.getProspectId());
            }
            HashSet hashSet = new HashSet();
            for (com.brilerel.app.models.ProspectActivity prospectActivity : stored.getActivities()) {
                // Stored entries with event code 30 and that exact status message are deleted from
                // the store. Their ids are kept out of the set, so a fetched activity with the
                // same id is still appended.
                if (prospectActivity.getEventCode() != 30 || !prospectActivity.getStatusMessage().equals("File does not exist in device.")) {
                    hashSet.add(prospectActivity.getActivityId());
                } else {
                    store.deleteActivity(prospectActivity.getActivityId());
                }
            }
            List arrayList = new ArrayList(stored.getActivities());
            if (!(fetched == null || fetched.getActivities() == null || fetched.getActivities().size() <= 0)) {
                for (com.brilerel.app.models.ProspectActivity prospectActivity2 : fetched.getActivities()) {
                    if (!hashSet.contains(prospectActivity2.getActivityId())) {
                        arrayList.add(prospectActivity2);
                    }
                }
            }
            // If fetched is null, the merged list is not used and null is returned.
            if (fetched != null) {
                fetched.setActivities(arrayList);
                fetched.setActivityCount(arrayList.size());
                AppLog.info("Inside getProcessedActivityList  size " + arrayList.size(), "ServerActivityFetcher");
            }
        } else if (!(fetched == null || fetched.getActivities() == null)) {
            storeActivities(fetched, this.context, this.prospect.getProspectId());
        }
        return fetched;
    }

    private void storeActivities(ActivityListResponse fetched, Context context, String prospectId) {
        AppLog.info("Inside storeActivitiesInDb size " + fetched.getActivities().size(), "ServerActivityFetcher");
        ActivityStore store = ActivityStore.getInstance(context);
        store.open();
        // Nothing is saved unless the store agrees for this prospect.
        if (store.shouldStore(prospectId)) {
            // The save window comes from the date range currently selected in the app.
            FromToDate range = DateRangeHelper.toFromToDate(DateRangeHelper.getSelectedRange(context));
            for (com.brilerel.app.models.ProspectActivity prospectActivity : fetched.getActivities()) {
                // Each activity is stamped with the prospect id before saving, so stored rows can
                // be read back per prospect.
                prospectActivity.setProspectId(prospectId);
                // Both bounds are inclusive, and activities outside the selected range are skipped
                // rather than saved.
                if (prospectActivity.getActivityDate().getTime() >= range.getFrom() && prospectActivity.getActivityDate().getTime() <= range.getTo()) {
                    store.saveActivity(prospectActivity, 1);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so a checked throwable from the reflective call
        // escapes fetchPage without a throws clause.
        throw (T) thrown;
    }
}
