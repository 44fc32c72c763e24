/*
 * Sends a search request and returns the count from the response. The request JSON holds search
 * text, column lists, sort and paging, and is posted through the MetadataFactory getter to a
 * domain string got by a reflective call. The result is the "Count" string or an LSError carrying
 * one fixed string resource.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.sort.SelectedSort;

import org.json.JSONObject;

public final class verifyCertificateChain implements setEnvironment<String> {
    private final Context context;
    private final int pageSize;
    private final int pageIndex;
    private final SelectedSort selectedSort;
    private final String advanceSearchText;

    public verifyCertificateChain(Context context, int pageSize, int pageIndex, SelectedSort selectedSort, String advanceSearchText) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(selectedSort, "selectedSort");
        licenseKey.extraCallback(advanceSearchText, "advanceSearchText");
        this.context = context;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.selectedSort = selectedSort;
        this.advanceSearchText = advanceSearchText;
    }

    @Override
    public ClientInfo<String> ICustomTabsCallback() {
        synchronized(this) {
            return this.fetchResult();
        }
    }

    private final ClientInfo<String> fetchResult() {
        // The argument closes the quoted advanced-search field; with text "abc" after
        // TextHelper.extraCallbackWithResult, the JSON gets "AdvancedSearchTextNew":"abc".
        String request = this.buildSearchJson("AdvancedSearchTextNew\":\"" + TextHelper.extraCallbackWithResult(this.advanceSearchText));
        getAllMetadata getter = MetadataFactory.onMessageChannelReady(this.context);
        Context callContext = this.context;
        String domain;
        try {
            // Resolves a class by IPublicClientApplication.ICustomTabsCallback and invokes its
            // static setCallbacksMessenger(Context) to get the domain.
            Class<?> className = (Class<?>) IPublicClientApplication.ICustomTabsCallback(9 - TextUtils.getOffsetBefore("", 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 17 + (KeyEvent.getMaxKeyCode() >> 16));
            domain = (String) className.getMethod("setCallbacksMessenger", Context.class).invoke(null, new Object[]{callContext});
        } catch (Throwable e) {
            // A wrapped cause, as from a reflective invocation, is rethrown unwrapped; otherwise
            // the throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        LSHttpResponse response = getter.onMessageChannelReady(domain, request);
        String responseString = response.ICustomTabsCallback();
        CharSequence charSequence = responseString;
        // An empty body or a non-null onNavigationEvent() goes straight to the error result.
        if ((!TextUtils.isEmpty(charSequence)) && response.onNavigationEvent() == null) {
            try {
                JSONObject jsonObject = new JSONObject(response.ICustomTabsCallback());
                // A "Status" of "Error" returns the error result, with startHexAgentDataBundle's
                // third argument set to true.
                if (startHexAgentDataBundle.extraCallback(jsonObject.optString("Status"), "Error", true)) {
                    return new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(this.context, 2131886879)));
                }

                String result = null;
                try {
                    // optString returns an empty string when "Count" is missing, so that case also
                    // ends in the error check below.
                    result = jsonObject.optString("Count");
                } catch (Exception e) {
                    // Ignore
                }
                charSequence = result;

                // Check if charSequence is null or empty
                if (charSequence == null || charSequence.length() == 0) {
                    return new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(this.context, 2131886879)));
                }

                return new ClientInfo<>(charSequence.toString(), null);
            } catch (Exception e) {
                return new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(this.context, 2131886879)));
            }
        } else {
            return new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(this.context, 2131886879)));
        }
    }

    /**
     * searchText is empty when encodeUtf8Buffer.asInterface says so; Include_CSV is the include
     * list followed directly by the exclude list; e.g. pageIndex 2 and pageSize 20 give
     * "Paging":{"PageIndex":2,"PageSize":20}.
     */
    private final String buildSearchJson(String columnName) {
        String searchText = putShort.extraCallbackWithResult(this.context, "");
        SelectedSort sort = this.selectedSort;
        String sortColumn = sort.ICustomTabsCallback();
        int sortDirection = sort.extraCallbackWithResult();
        String excludeCSV = getCurrentTelemetryInstance.ICustomTabsCallback(this.context);
        String includeCSV = getCurrentTelemetryInstance.extraCallback();
        StringBuilder builder = new StringBuilder();
        builder.append("{\"SearchParameters\": {\"SearchText\":").append((Object) (encodeUtf8Buffer.asInterface(searchText) ? "\"\"" : "\"" + searchText + "\"")).append(",\"DefinitionType\": \"1\",\"").append(columnName).append("\"");
        builder.append(" },\n");
        builder.append("             \"Columns\":{\"Include_CSV\":\"").append(includeCSV).append(excludeCSV).append("\"},\n");

        builder.append("              \"Sorting\":{\"ColumnName\":\"").append(sortColumn).append("\",\"Direction\":\"").append(sortDirection).append("\"},\n").append("              \"Paging\":{\"PageIndex\":").append(this.pageIndex).append(",\"PageSize\":").append(this.pageSize).append("}\n             }");
        return builder.toString();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
