/*
 * Fetches one page of prospects matching a search text. While canFetch is true, fetch runs
 * loadProspects, which builds a JSON body from the search text, the default plus extra custom
 * columns, the saved sort and the page size. It posts the body to an endpoint string obtained at
 * runtime and parses the reply into a list of Prospect. A failure sets status 1 with an error; a
 * successful parse sets status 0, fills items and count, and clears canFetch so later fetches
 * return null.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ProspectFetcher implements Fetcher<Prospect> {

    private Context context;
    /**
     * Set false only after a successful parse, so each instance loads at most one page.
     */
    private Boolean canFetch = true;
    private String searchText;

    public ProspectFetcher(Context context, String str) {
        this.context = context;
        this.searchText = str;
    }

    /**
     * The body is built by concatenation. Only the search text goes through JSONObject.quote,
     * which escapes quotes and control characters; column names and sort values go in raw.
     * PageIndex is fixed at 1. The custom CSV starts with a comma, so "A,B" + ",C" gives "A,B,C".
     */
    public String buildRequestBody(Context context, String str) {
        String prospectAttributes = ProspectColumns.getDefaultColumnsCsv();
        String ok = buildCustomColumnsCsv(Color.getInstance().getGridLookupMetadata(context), Arrays.asList(prospectAttributes.split(",")));
        SelectedSort selectedSort = new SortPreferences().getSelectedSort(context);
        return "{\n  \"Parameter\":{\"SearchText\":" + JSONObject.quote(str) + "},\n  \"Columns\":{\"Include_CSV\":\"" + prospectAttributes + ok + "\"},\n  \"Sorting\":{\"ColumnName\":\"" + selectedSort.getColumnName() + "\",\"Direction\":\"" + selectedSort.getDirection() + "\"},\n  \"Paging\":{\"PageIndex\":1,\"PageSize\":" + BrowserAuthorizationStrategy.getInstance().getPageSize() + "}\n }";
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<Prospect> fetch() {
        if (canFetch) {
            return loadProspects();
        }
        return null;
    }

    private OpportunityTabViewHolder_ViewBinding<Prospect> loadProspects() {
        try {
            OpportunityTabViewHolder_ViewBinding gridEntityResponse;
            // Locks on this, so concurrent calls build and send their requests one at a time.
            synchronized (this) {
                gridEntityResponse = new OpportunityTabViewHolder_ViewBinding();

                String str = buildRequestBody(context, searchText);
                if (str != null) {
                    GridLookupClient gridLookUpMetaData = MetadataFactory.create(context, true);
                    String endpoint;
                    // The endpoint getter is resolved reflectively at runtime.
                    try {
                        Object[] args = {context};
                        int i = TextUtils.getOffsetBefore("", 0) + 9;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Method method = ((Class) IPublicClientApplication.resolveClass(i,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal", Context.class);
                        endpoint = (String) method.invoke(null, args);
                    } catch (Throwable e) {
                        // When the reflective call fails with a wrapped exception, its cause is
                        // thrown in place of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    LSHttpResponse lSHttpResponse = gridLookUpMetaData.post(endpoint, str);
                    // A null response, a null body and a reported error all produce the same
                    // generic error result.
                    if (lSHttpResponse == null || lSHttpResponse.getBody() == null || lSHttpResponse.getError() != null) {

                        gridEntityResponse.setStatus(1);
                        gridEntityResponse.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.getString(context, 2131886879)));
                    } else {
                        String body = lSHttpResponse.getBody();
                        if (body == null || body.isEmpty()) {

                            gridEntityResponse.setStatus(1);
                            gridEntityResponse.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.getString(context, 2131886879)));
                        } else {

                            try {
                                JSONObject jSONObject = new JSONObject(body);
                                // A Status of "Error", in any letter case, returns early with an
                                // error. A body that is not a JSON object, such as a bare array,
                                // makes the constructor throw; that is ignored and parsing
                                // continues below.
                                if (jSONObject.optString("Status").equalsIgnoreCase("Error")) {
                                    gridEntityResponse.setStatus(1);
                                    gridEntityResponse.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.getString(context, 2131886879)));
                                    return gridEntityResponse;
                                }
                            } catch (Exception e) {

                            }
                            List<Prospect> list = null;
                            try {
                                // Dates in the reply must follow the 12-hour "MM/dd/yyyy hh:mm:ss
                                // a" pattern. Parse failures are swallowed and leave list null,
                                // which becomes an error result.
                                Gson gson = new JsonParserBuilder().setDateFormat("MM/dd/yyyy hh:mm:ss a").create();
                                Type type = new ReflectedType<List<Prospect>>() {
                                }.getType();
                                if (!(gson instanceof Gson)) {
                                    list = gson.fromJson(body, type);
                                } else {
                                    list = (List<Prospect>) GsonInstrumentation.fromJson(gson, body, type);
                                }
                            } catch (Exception e2) {

                            }
                            if (list == null) {
                                gridEntityResponse.setStatus(1);
                                gridEntityResponse.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceStrings.getString(context, 2131886879)));
                            } else {
                                // The total count is the size of this page only.
                                gridEntityResponse.setTotalCount(Long.valueOf(list.size()));
                                gridEntityResponse.setStatus(0);
                                gridEntityResponse.setItems(list);
                                gridEntityResponse.setResultCode(0);
                                canFetch = false;
                            }
                        }
                    }
                } else {
                    gridEntityResponse.setStatus(1);
                }
            }
            return gridEntityResponse;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the reflective call or the post, reaches
            // the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects the schema name of every custom column's metadata that is not already in list, each
     * prefixed with a comma. It returns "" when the metadata or its custom columns are null. list
     * is never updated, so a name repeated across columns is appended twice. Example: list [A, B]
     * with names B and C gives ",C".
     */
    private static String buildCustomColumnsCsv(GridLookupMetadata gridLookUpMetaData, List<String> list) {
        String str = "";
        if (gridLookUpMetaData == null || gridLookUpMetaData.getCustomColumns() == null) {
            return str;
        }
        for (CustomColumn customColumn : gridLookUpMetaData.getCustomColumns()) {
            for (CustomColumnMetadata customColumnMetaData : customColumn.getMetadata()) {
                if (!list.contains(customColumnMetaData.getSchemaName())) {
                    str = str + "," + customColumnMetaData.getSchemaName();
                }
            }
        }
        return str;
    }

    @Override
    public Boolean getStatusFlag() {
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
