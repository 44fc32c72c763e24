/*
 * Task that loads prospects from a server and returns them wrapped in ClientInfo, either as a list
 * or as an LSError. It first checks connectivity, then obtains the endpoint URL through a
 * reflective call. It posts a JSON search body from buildPostData and parses the JSON reply with
 * Gson into an ArrayList. Being offline yields error code 2. An error response, an empty body, a
 * null parse or any Exception yields code -1. Throwables that are not Exceptions escape unchecked
 * through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class Nested implements DataTask<ArrayList<com.brilerel.app.models.Prospect>> {
    private final Context context;
    private final String searchText;
    
    /**
     * context must be non-null; searchText may be null, because buildPostData turns null or empty
     * into an empty string.
     */
    public Nested(final Context context, final String searchText) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
        this.searchText = searchText;
    }
    
    @Override
    public ClientInfo<ArrayList<com.brilerel.app.models.Prospect>> execute() {
        try {
            try {
                // Returns before any network or reflective work when no connection is available,
                // with error code 2.
                if (ConnectivityCheck.isUnavailable(this.context)) {
                    final com.brilerel.app.models.LSError lsError = new com.brilerel.app.models.LSError(2, ResourceStrings.get(this.context, 2131886597));
                    final ArrayList<com.brilerel.app.models.Prospect> list = null;
                    return new ClientInfo<ArrayList<com.brilerel.app.models.Prospect>>(list, lsError);
                }
                // The HTTP service and the URL lookup use the context from
                // BrowserAuthorizationStrategy, not the one passed to the constructor.
                final Context serviceContext = BrowserAuthorizationStrategy.getContext();
                final HttpService httpService = MetadataFactory.create(serviceContext, true);
                final Context appContext = BrowserAuthorizationStrategy.getContext();
                String url;
                try {
                    final Object[] args = { appContext };
                    // The URL comes from a static method, found by name on a class resolved at
                    // runtime and invoked with the app context.
                    url = (String)((Class)IPublicClientApplication.resolveClass(Color.alpha(0) + 9,
                            (char)(ViewConfiguration.getScrollDefaultDelay() >> 16),
                            17 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal", Context.class)
                            .invoke(null, args);
                }
                catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final Context postContext = BrowserAuthorizationStrategy.getContext();
                NullChecks.checkValue(postContext, "getContext()");
                // Request body example: searchText "ab" is sent as SearchText "ab", first page,
                // 100 rows.
                final com.brilerel.app.models.LSHttpResponse response = httpService.post(url, this.buildPostData(postContext, this.searchText));
                NullChecks.checkValue(response, "httpService.post(\n      \u2026          )\n            )");
                if (response.getError() == null) {
                    final CharSequence body = response.getBody();
                    if (body != null && body.length() != 0) {
                        // The date pattern must match the format of date fields in the server's
                        // JSON, or parsing fails and ends in the -1 result.
                        final com.google.gson.Gson gson = new GsonFactory().dateFormat("MM/dd/yyyy hh:mm:ss a").build();
                        final String json = response.getBody();
                        final Type type = new Nested$ProspectTypeToken().getType();
                        final Object parsed;
                        if (!(gson instanceof com.google.gson.Gson)) {
                            parsed = gson.fromJson(json, type);
                        }
                        else {
                            parsed = com.newrelic.agent.android.instrumentation.GsonInstrumentation.fromJson(gson, json, type);
                        }
                        final ArrayList<com.brilerel.app.models.Prospect> list = (ArrayList<com.brilerel.app.models.Prospect>)parsed;
                        // Gson returns null for input such as the literal null, so this counts as
                        // a failed load.
                        if (list == null) {
                            final com.brilerel.app.models.LSError lsError = new com.brilerel.app.models.LSError(-1, ResourceStrings.get(this.context, 2131888204));
                            return new ClientInfo<ArrayList<com.brilerel.app.models.Prospect>>(null, lsError);
                        }
                        return new ClientInfo<ArrayList<com.brilerel.app.models.Prospect>>(list);
                    }
                }
                final com.brilerel.app.models.LSError lsError = new com.brilerel.app.models.LSError(-1, ResourceStrings.get(this.context, 2131888204));
                return new ClientInfo<ArrayList<com.brilerel.app.models.Prospect>>(null, lsError);
            }
            catch (Exception ex) {
                final com.brilerel.app.models.LSError lsError = new com.brilerel.app.models.LSError(-1, ResourceStrings.get(this.context, 2131888204));
                return new ClientInfo<ArrayList<com.brilerel.app.models.Prospect>>(null, lsError);
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's return
            // check.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds a JSON object with four nodes. Parameter holds the search text and DefinitionType
     * "1". Columns holds the column list. Sorting orders by ModifiedOn with Direction "1". Paging
     * asks for page 1 with 100 rows.
     */
    public final String buildPostData(final Context context, final String searchText) {
        NullChecks.checkParameter(context, "context");
        final JsonBuilder jsonBuilder = new JsonBuilder();
        final JsonBuilder jsonBuilder2 = new JsonBuilder();
        final String searchText2 = searchText;
        String s;
        // Both null and "" become "", so SearchText is always present in the body.
        if (TextUtils.isEmpty((CharSequence)searchText2)) {
            s = "";
        }
        else {
            s = searchText2;
        }
        jsonBuilder2.putString("SearchText", s);
        jsonBuilder2.putString("DefinitionType", "1");
        final JsonNode parameterNode = (JsonNode)jsonBuilder2;
        jsonBuilder.putNode("Parameter", parameterNode);
        final JsonBuilder jsonBuilder3 = new JsonBuilder();
        final JsonNode columnsNode = (JsonNode)jsonBuilder3;
        // The default and custom column strings are joined with nothing between them; any
        // separator must already be in the strings ProspectColumns returns.
        jsonBuilder3.putString("Include_CSV", ProspectColumns.defaultColumns() + ProspectColumns.customColumns(context));
        jsonBuilder.putNode("Columns", columnsNode);
        final JsonBuilder jsonBuilder4 = new JsonBuilder();
        jsonBuilder4.putString("ColumnName", "ModifiedOn");
        jsonBuilder4.putString("Direction", "1");
        final JsonNode sortingNode = (JsonNode)jsonBuilder4;
        jsonBuilder.putNode("Sorting", sortingNode);
        final JsonBuilder jsonBuilder5 = new JsonBuilder();
        jsonBuilder5.putNumber("PageIndex", (Number)1);
        final JsonNode pagingNode = (JsonNode)jsonBuilder5;
        jsonBuilder5.putNumber("PageSize", (Number)100);
        jsonBuilder.putNode("Paging", pagingNode);
        final String string = jsonBuilder.toString();
        NullChecks.checkValue(string, "postData.toString()");
        return string;
    }
    
    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
