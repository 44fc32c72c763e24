/*
 * Fetches one page of records per call for a database and table: it builds the request URL, posts
 * the filter state with the current page index and size along with the external auth key, and
 * parses the JSON reply into a list of at most one page. A non-empty reply advances the page
 * counter, so repeated fetchNext calls walk forward through the pages, and hasMore reports whether
 * to continue. A server error or an empty body comes back as a result with status 1 and a
 * FetchError rather than as an exception.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

public final class SpeInfoFetcher implements Fetcher<RecordPage> {

    private final Context context;
    private final String databaseId;
    private final String tableId;
    private final String externalAuthKey;
    private final MavisPostData filterState;
    /**
     * Page index for the next request; it starts at 1 and grows by one after each non-empty reply,
     * even when that reply fails to parse.
     */
    private int attempt = 1;
    /**
     * Page size, read once from app settings when the fetcher is created.
     */
    private int baseline = AppSettings.getInstance().getPageSize();
    /**
     * Starts true and changes only after a reply that parses.
     */
    private boolean hasMore = true;

    public SpeInfoFetcher(
            Context context,
            String databaseId,
            String tableId,
            String externalAuthKey,
            MavisPostData mavisPostData
    ) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(databaseId, "databaseId");
        NullChecks.checkParameter(tableId, "tableId");
        NullChecks.checkParameter(externalAuthKey, "externalAuthKey");
        NullChecks.checkParameter(mavisPostData, "mavisPostData");

        this.context = context;
        this.databaseId = databaseId;
        this.tableId = tableId;
        this.externalAuthKey = externalAuthKey;
        this.filterState = mavisPostData;
    }

    public final FetchResult<RecordPage> fetch() {
        try {
            FetchResult<RecordPage> fetchedData = new FetchResult<>();
            String url;
            // The URL is built by a method that is looked up and invoked reflectively.
            try {
                Object[] args = new Object[]{this.context, this.databaseId, this.tableId};
                int classId = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                url = (String) ((Class<?>) ClassResolver.resolve(classId,
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                        TextUtils.getCapsMode("", 0, 0) + 17))
                        .getMethod("ICustomTabsCallback$Stub", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A wrapped failure from the invoked method is unwrapped here, so callers see that
                // method's own exception rather than the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse lsHttpResponse = LSHttpClient.getInstance(this.context).execute(url,
                    serializeFilter(this.filterState),
                    buildDeviceList(externalAuthKey));

            // A server error takes precedence over any body that also came back.
            if (lsHttpResponse.getError() != null) {
                fetchedData.setStatus(1);
                int code = lsHttpResponse.getError().getCode();
                String message = lsHttpResponse.getError().getMessage();
                fetchedData.setError(new FetchError(code, message));
            }
            else if (lsHttpResponse.getResponse() != null && lsHttpResponse.getResponse().length() != 0) {
                RecordPage model = parseSpeInfo(lsHttpResponse.getResponse());
                List<RecordPage> modelList = new ArrayList<>();
                if (model != null)
                    modelList.add(model);
                fetchedData.setData(modelList);
                // hasMore becomes true when the reported record count exceeds the page size; e.g.
                // size 20 with count 25 gives true, and count 20 gives false.
                this.attempt++;
                if (model != null)
                    hasMore = model.getRecordCount() > this.baseline;
            }
            else {
                // A null or empty body is reported with code -1 and the generic content-fetch
                // error string.
                fetchedData.setStatus(1);
                String message = this.context.getResources().getString(R.string.brilerel_flm_content_fetch_error);
                fetchedData.setError(new FetchError(-1, message));
            }
            return fetchedData;
        } catch (Throwable th) {
            // Checked exceptions, including those unwrapped above, pass through undeclared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes the page size and current index into the filter object passed to the constructor, so
     * that object is changed; a serialization failure makes the request body null.
     */
    private String serializeFilter(MavisPostData filterState) {
        try {
            Paging point = new Paging();
            point.setPageSize(this.baseline);
            point.setPageIndex(this.attempt);
            filterState.setPaging(point);
            return new RequestSerializer().serialize(filterState);
        } catch (Exception exception) {
            return null;
        }
    }

    private ArrayList<Device> buildDeviceList(String externalAuthKey) {
        ArrayList<Device> deviceList = new ArrayList<>();
        deviceList.add(new Device("externalAuthKey", externalAuthKey));
        return deviceList;
    }

    /**
     * Returns null on any parse failure; fetch then returns an empty data list and leaves hasMore
     * unchanged.
     */
    private RecordPage parseSpeInfo(String response) {
        try {
            return GsonInstrumentation.fromJson(new Gson(), response, RecordPage.class);
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public FetchResult<RecordPage> fetchNext() {
        return fetch();
    }

    @Override
    public Boolean hasMore() {
        return this.hasMore;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
