/*
 * Fetches a single count for a query described by MavisQueryData and returns it as a string inside
 * ClientInfo. queryCount gets the endpoint from a reflective call given the context, name and
 * schema name. It builds a QueryRequest from the data's type and fields, limits paging to one row
 * and encodes it. It then sends it through HttpRequestClient with one Device carrying the filter
 * value. The response's Count becomes the result, while a missing, failed or bodiless response
 * becomes an LSError built from a string resource.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

public final class NumberUtil implements ResultProvider<String> {

    private final MavisQueryData mavisQueryData;
    private final Context context;
    private final Tabs smartViewTab;

    public static final Companion DEFAULT = new Companion(null);

    public NumberUtil(Context context, Tabs smartViewTab, MavisQueryData mavisQueryData) {
        Preconditions.checkParameter(context, "context");
        Preconditions.checkParameter(smartViewTab, "smartViewTab");
        Preconditions.checkParameter(mavisQueryData, "mavisQueryData");
        this.context = context;
        this.smartViewTab = smartViewTab;
        this.mavisQueryData = mavisQueryData;
    }

    /**
     * Runs the whole query synchronously on every call; no result is cached between calls.
     */
    @Override
    public ClientInfo<String> getResult() {
        return queryCount();
    }

    private final ClientInfo<String> queryCount() {
        // The outer try lets checked throwables from the reflective call leave through rethrow
        // without a throws clause.
        try {
            ClientInfo<String> clientResult;
            Context context = this.context;
            String name = this.mavisQueryData.getName();
            String schemaName = this.mavisQueryData.getSchemaName();
            String endpoint;
            try {
                Object[] args = new Object[3];
                args[2] = schemaName;
                args[1] = name;
                args[0] = context;
                // The target class is resolved at runtime and its method is invoked reflectively
                endpoint = (String) ((Class) IPublicClientApplication.resolveClass(9 - KeyEvent.normalizeMetaState(0),
                        (char) Gravity.getAbsoluteGravity(0, 0), 17 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("ICustomTabsCallback$Stub", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // An InvocationTargetException wraps what the invoked method threw, so throwing
                // its cause surfaces that exception; a throwable with no cause is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ArrayList<Device> devicesFromFields = createDevices(this.mavisQueryData.getFilterValue());
            com.brilerel.app.models.LSHttpResponse sendRequest = HttpRequestClient.create(this.context).sendRequest(endpoint, encodeQuery(buildQueryRequest(this.mavisQueryData)), (java.util.List) devicesFromFields);
            // Any of these three conditions yields a null value paired with an error, so a result
            // holds either a value or an error, never both.
            if (sendRequest == null || sendRequest.getBody() == null || sendRequest.getError() != null) {
                clientResult = new ClientInfo<>(null, new com.brilerel.app.models.LSError(ResourceStrings.getString(this.context, 2131888209)));
            } else {
                long j = 0L;
                // A body that is not valid JSON is swallowed here and reports "0" rather than an
                // error.
                try {
                    JSONObject jSONObject = new JSONObject(sendRequest.getBody());
                    // optLong gives 0 when Count is absent or not numeric, so such a body also
                    // reports "0".
                    j = jSONObject.optLong("Count");
                } catch (Exception unused) {
                }
                clientResult = new ClientInfo<>(String.valueOf(j), null);
            }

            return clientResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps the filter value as the single Device named externalAuthKey that is sent with the
     * request.
     */
    private final ArrayList<Device> createDevices(String filterValue) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Device("externalAuthKey", filterValue));
        return arrayList;
    }


    /**
     * Returns null if building or encoding fails, and that null is passed to sendRequest as is.
     */
    private final String encodeQuery(QueryRequest queryRequest) {
        String invoke = null;
        try {
            QueryParams queryParams = new QueryParams();
            // Page 1 of size 1 requests one row, since only the Count in the response is read.
            queryParams.setPageIndex(1);
            queryParams.setPageSize(1);
            queryRequest.setParams(queryParams);
            invoke = new QueryEncoder().encode(queryRequest);
        } catch (Exception unused) {
        }
        return invoke;
    }

    private final QueryRequest buildQueryRequest(MavisQueryData queryData) {
        QueryRequest queryRequest = new QueryRequest();
        queryRequest.setType(queryData.getType());
        queryRequest.setFields(parseFields(queryData.getFields()));
        return queryRequest;
    }

    /**
     * Empty or null input gives an empty list without mv_RowId; otherwise the comma-split fields
     * are capped at five and mv_RowId is appended, so "a,b,c,d,e,f,g" becomes a, b, c, d, e,
     * mv_RowId.
     */
    private final ArrayList<String> parseFields(String fields) {
        ArrayList<String> arrayList = new ArrayList();
        if (TextUtils.isEmpty(fields)) {
            return arrayList;
        }
        if (fields != null) {
            arrayList.addAll((Collection) StringSplitter.split$default(fields, new String[]{","}, false, 0, 6, null));
        }
        ArrayList<String> limitFields = limitFields(arrayList);
        limitFields.add("mv_RowId");
        return limitFields;
    }

    /**
     * A list of under five entries is returned as the same instance; five or more are copied down
     * to the first five, so the result never exceeds five.
     */
    private final ArrayList<String> limitFields(ArrayList<String> fields) {
        if (fields.isEmpty() || fields.size() < 5) {
            return fields;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            arrayList.add(fields.get(i));
        }
        return arrayList;
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable, checked or not, is thrown undeclared; the
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no state or methods of its own.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
