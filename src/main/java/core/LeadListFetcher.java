/*
 * Fetches the plain lead list for a search text, one page per call. It posts a JSON body to a URL
 * resolved by reflection and reads the reply as a JSON array of prospects. fetchNextPage refuses
 * once hasMore is false; loadPage builds the body, posts it, maps the array through Gson and
 * returns a Page with status 0, or status 1 and a FetchError. A successful page also yields a
 * per-prospect map of raw JSON values, stores today's date as the last sync date, updates hasMore
 * and advances pageIndex. A failed page changes none of these.
 */
package core;

import common.AppUtils;
import common.FetchError;
import o.AppLogger;
import o.ClassResolver;
import o.FetchResult;
import o.HttpClient;
import o.MetadataFactory;
import o.Page;
import o.PreferenceStore;
import o.SortPreferences;
import o.TextHelper;
import o.TypeHolder;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeadListFetcher implements Fetcher<Prospect> {
    private final Context context;
    private final int pageSize;
    private final String searchText;

    public Page fetch() throws Fetcher.NoNextPageAvailableException {
        return fetchNextPage();
    }

    private final int startIndex = 0;
    /**
     * Starts true and is recomputed only after a successful page.
     */
    private Boolean hasMore = true;
    private int pageIndex = 1;

    public LeadListFetcher(Context context, int pageSize, String searchText) {
        this.context = context;
        this.pageSize = pageSize;
        this.searchText = searchText;
    }

    public Page fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        if (this.hasMore.booleanValue()) {
            return loadPage();
        }
        throw new Fetcher.NoNextPageAvailableException();
    }

    private Page loadPage() {
        // Synchronized so that pageIndex, hasMore and the request they describe change together
        // when calls overlap.
        synchronized (this) {
            String requestBody = buildRequestBody(this.pageSize, this.pageIndex, this.searchText);
            Page fetchResult = new Page();
            String url;
            try {
                // The URL is returned by a static method that is found by reflection and invoked
                // with the context.
                Object[] args = {this.context};
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // the request URL is resolved reflectively
                Method method = ((Class<?>) ClassResolver.resolve(10
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        TextUtils.getOffsetAfter("", 0) + 17))
                        .getMethod("MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal",
                        Context.class);
                url = (String) method.invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException from invoke so that the target's own
                // exception surfaces, rethrown unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            LSHttpResponse response = MetadataFactory.createWithFlag(this.context, Boolean.valueOf(true)).post(url, requestBody);
            if (response != null) {
                String body = response.getBody();
                // Unlike FilteredLeadFetcher, a transport error is reported with code 0 rather
                // than with its own code.
                if (response.getError() != null) {
                    fetchResult.setStatus(1);
                    fetchResult.setError(new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error)));
                    return fetchResult;
                } else if (body == null || body.isEmpty()) {
                    fetchResult.setStatus(1);
                    fetchResult.setError(new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error)));
                    return fetchResult;
                } else {
                    try {
                        // A successful body is expected to be a JSON array, which makes this
                        // constructor throw. The empty catch lets that case fall through to Gson,
                        // so only an object whose Status is Error is treated as a server error.
                        JSONObject jSONObject = new JSONObject(body);
                        if (jSONObject.optString("Status").equalsIgnoreCase("Error")) {
                            String optString = jSONObject.optString("ExceptionType");
                            fetchResult.setStatus(1);
                            fetchResult.setError(createError(optString));
                            return fetchResult;
                        }
                    } catch (Exception unused) {
                    }
                    // Dates inside the prospects are parsed as month/day/year on a 12-hour clock
                    // with an AM/PM marker.
                    Gson create = new com.google.gson.GsonBuilder().setDateFormat("MM/dd/yyyy hh:mm:ss a").create();
                    List<Prospect> list;
                    try {
                        // The anonymous TypeHolder subclass gives Gson the List<Prospect> type.
                        // Any parse failure becomes null and is reported below.
                        list = create.fromJson(body, new TypeHolder<List<Prospect>>() {

                        }.getType());
                    } catch (Exception unused2) {
                        list = null;
                    }
                    if (list == null) {
                        fetchResult.setStatus(1);
                        fetchResult.setError(new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error)));
                        return fetchResult;
                    }
                    long size = (long) list.size();
                    // A full page means more may follow: with pageSize 50, 50 items keeps paging
                    // and 49 stops it. An empty list also stops paging.
                    boolean more = size >= ((long) this.pageSize);
                    this.hasMore = Boolean.valueOf(more);
                    // Total here is only this page's item count, because no overall total is read
                    // from this reply.
                    fetchResult.setTotal(size);
                    fetchResult.setStatus(0);
                    fetchResult.setItems(list);
                    fetchResult.setPageIndex(this.pageIndex);
                    fetchResult.setExtras(buildColumnMap(list, body));
                    recordSyncDate();
                    this.pageIndex++;
                    return fetchResult;
                }
            } else {
                fetchResult.setStatus(1);
                fetchResult.setError(new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error)));
            }
            return fetchResult;
        }
    }

    /**
     * Reads the sort from preferences again on every page, so a change between calls alters the
     * order of later pages. The encoded search text is always wrapped in quotes, even when empty,
     * and the sort values are inserted without escaping.
     */
    private String buildRequestBody(int pageSize, int pageIndex, String searchText) {
        String encode = QueryEncoder.encode(this.context, searchText);
        SelectedSort sort = new SortPreferences().getSort(this.context);
        String columnName = sort.getPostValue();
        int direction = sort.getDirection();
        StringBuilder sb = new StringBuilder();
        sb.append("{\n  \"Parameter\":{\"SearchText\":\"");
        sb.append(encode);
        sb.append("\"},\n  \"Columns\":{\"Include_CSV\":\"");
        sb.append(DeviceInfo.getCsvPrefix());
        sb.append(DeviceInfo.getCsvSuffix(this.context));
        sb.append("\"},\n  \"Sorting\":{\"ColumnName\":\"");
        sb.append(columnName);
        sb.append("\",\"Direction\":\"");
        sb.append(String.valueOf(direction));
        sb.append("\"},\n  \"Paging\":{\"PageIndex\":");
        sb.append(pageIndex);
        sb.append(",\"PageSize\":");
        sb.append(pageSize);
        sb.append("}\n }");
        return sb.toString();
    }

    /**
     * Pairs each prospect with the JSON object at the same array position and copies that object's
     * members as strings, keyed by prospect ID. The loop stops at the shorter of the two lists. A
     * repeated ID keeps the later object's map, and a parse error keeps whatever was built up to
     * that point.
     */
    private HashMap<String, HashMap<String, String>> buildColumnMap(List<Prospect> list, String body) {
        HashMap<String, HashMap<String, String>> hashMap = new HashMap<>();
        try {
            JSONArray jSONArray = new JSONArray(body);
            for (int i = 0; i < list.size() && i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Iterator<String> keys = jSONObject.keys();
                HashMap<String, String> hashMap2 = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // isNull keeps a JSON null as a Java null instead of the text that optString
                    // would return.
                    hashMap2.put(key, jSONObject.isNull(key) ? null : jSONObject.optString(key));
                }
                hashMap.put(list.get(i).getProspectID(), hashMap2);
            }
        } catch (Exception unused) {
        }
        return hashMap;
    }

    /**
     * Saved after every successful page, so it holds the date of the most recent one as day, month
     * and four-digit year.
     */
    private void recordSyncDate() {
        new PreferenceStore(this.context, PrefKeys.PREFS_NAME).put(PrefKeys.LAST_SYNC_KEY, AppUtils.formatDate(new Date(), "ddMMyyyy"));
    }

    @Override
    public Boolean hasNextPage() {
        return this.hasMore;
    }

    /**
     * Maps MXEntityDetailsNotFoundException to code -10 whatever the sort, and every other type,
     * empty or not, to 0, all with the same generic message.
     */
    private FetchError createError(String exceptionType) {
        if (TextUtils.isEmpty(exceptionType)) {
            return new FetchError(0, this.context.getResources().getString(R.string.fetch_data_error));
        }
        int code = exceptionType.equals("MXEntityDetailsNotFoundException") ? -10 : 0;
        return new FetchError(code, this.context.getResources().getString(R.string.fetch_data_error));
    }

    /**
     * Throws its argument unchecked by casting it to the inferred type parameter; it never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
