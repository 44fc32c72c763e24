/*
 * Fetches a record count for one event code from a remote endpoint. ICustomTabsCallback() runs the
 * fetch synchronously. It builds POST data from the field list, the event code and a
 * comma-separated include list made of the default fields plus configured ones. It sends this to a
 * URL obtained at runtime. It wraps the reply's RecordCount as a string in a ClientInfo, or
 * returns an LSError when the reply is missing or reports an error.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class LeadLoader implements setEnvironment<String> {
    private final Context context;
    private final String eventCode;
    /**
     * Not final: buildPostData replaces it with a transformed value on every call, so a second
     * call transforms the already transformed text.
     */
    private String fields;

    public LeadLoader(Context context, String eventCode, String fields) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(eventCode, "eventCode");
        this.context = context;
        this.eventCode = eventCode;
        this.fields = fields;
    }

    @Override // o.setEnvironment
    public ClientInfo<String> ICustomTabsCallback() {
        return loadClientInfo();
    }

    private final ClientInfo<String> loadClientInfo() {
        try {
            long optLong;
            getAllMetadata metadata = MetadataFactory.onMessageChannelReady(this.context);
            Context context = this.context;
            String requestUrl;
            // Reflective lookup; the underlying cause is rethrown when present
            try {
                Object[] args = {context};
                // Calls a static getItem(Context) on a class resolved at runtime; the String it
                // returns is the endpoint used for the request below.
                requestUrl = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(TextUtils.indexOf("", "", 0) + 9, (char) (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17)).getMethod("getItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse response = metadata.onMessageChannelReady(requestUrl, buildPostData());
            // Failure covers three cases: no response, no body, or a non-null onNavigationEvent().
            // Each returns an error result with the localized read-failure message and no count.
            if (response == null || response.ICustomTabsCallback() == null || response.onNavigationEvent() != null) {
                return new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(this.context, R.string.read_lead_scoring_confs_failed_msg)));
            }
            try {
                // Example: a body of {"RecordCount":12} gives "12"; a missing key gives 0 through
                // optLong, and a body that is not a JSON object is caught and also gives "0".
                optLong = new JSONObject(response.ICustomTabsCallback()).optLong("RecordCount");
            } catch (Exception unused) {
                optLong = 0;
            }
            return new ClientInfo<>(String.valueOf(optLong), null);
        } catch (Throwable thrown) {
            // Any other Throwable, checked ones included, leaves unwrapped through sneakyThrow,
            // because ICustomTabsCallback() declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private final String buildPostData() {
        // The result is stored back into fields, so the LeadOnlyConditions test below looks at the
        // transformed text.
        fields = RoutePlanMapTaskViewHolder_ViewBinding.extraCallback(fields, eventCode);
        String staticIncludeCsv = staticIncludeCsv();
        String postData = fireOnHarvestBefore.extraCallbackWithResult(fields, null, eventCode, 0, 1, new uninitialized().ICustomTabsCallback(this.context, eventCode), staticIncludeCsv);
        licenseKey.extraCallbackWithResult(postData, "constructPostData(\n     \u2026        include\n        )");
        String str = this.fields;
        // Unescape quotes twice when lead-only conditions are present
        if (str != null ? startHexAgentDataBundle.onMessageChannelReady((CharSequence) str, (CharSequence) "LeadOnlyConditions", false, 2, null) : false) {
            // Each nested pass replaces backslash-quote with a plain quote, so a doubly escaped
            // quote (backslash, backslash, quote) becomes backslash-quote after the inner pass and
            // a bare quote after the outer one.
            return startHexAgentDataBundle.onNavigationEvent(startHexAgentDataBundle.onNavigationEvent(postData, "\\\"", "\"", false, 4, null), "\\\"", "\"", false, 4, null);
        }
        return postData;
    }

    /**
     * Defaults come first, in their fixed order, and configured names not already present are
     * appended after them; configured [Status, mx_Custom_11] adds only mx_Custom_11, and repeats
     * inside the configured list are also dropped.
     */
    private final String staticIncludeCsv() {
        ArrayList<String> defaultFields = defaultFields();
        List<String> configuredFields = setAccountId.onMessageChannelReady(this.context, this.eventCode);
        if (configuredFields.size() != 0) {
            for (String field : configuredFields) {
                if (!defaultFields.contains(field)) {
                    defaultFields.add(field);
                }
            }
        }
        String join = TextUtils.join((CharSequence) ",", (Iterable) defaultFields);
        licenseKey.extraCallbackWithResult(join, "join(\",\", staticIncludeCSV)");
        return join;
    }

    /**
     * A new list on each call, so names appended by staticIncludeCsv never carry over into later
     * requests.
     */
    private final ArrayList<String> defaultFields() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("ActivityEvent_Note");
        arrayList.add("PACreatedOn");
        arrayList.add("Status");
        arrayList.add("Owner");
        arrayList.add("mx_Custom_3");
        arrayList.add("mx_Custom_5");
        arrayList.add("mx_Custom_6");
        arrayList.add("mx_Custom_7");
        arrayList.add("mx_Custom_8");
        arrayList.add("mx_Custom_9");
        arrayList.add("mx_Custom_10");
        arrayList.add("CreatedOn");
        arrayList.add("CreatedBy");
        arrayList.add("ModifiedOn");
        arrayList.add("ModifiedBy");
        arrayList.add("P_Mobile");
        arrayList.add("P_DoNotCall");
        arrayList.add("P_DoNotEmail");
        arrayList.add("P_Latitude");
        arrayList.add("P_Longitude");
        arrayList.add("mx_Custom_2");
        return arrayList;
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the Throwable is rethrown as it
     * is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
