/*
 * Builds a JSON request for one owner, with an optional date range and status filter, and posts it
 * to an address returned by a method looked up at run time. The reply becomes a Result holding
 * either an AuthResult or an LSError. fetch serializes calls on the instance, then doFetch
 * resolves the address, calls buildBody, and posts through the shared MetadataFactory client
 * before parsing the reply. Every way of failing to get a usable reply yields the same error
 * message.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import org.json.JSONObject;

public final class AuthFetcher implements Fetcher<AuthResult> {
    private final String ownerId;
    private final FromToDate dateRange;
    private final Context context;
    private final String status;

    /**
     * Only context is checked for null; ownerId, status and dateRange may be null, and a null
     * dateRange sends null from and to dates.
     */
    public AuthFetcher(Context context, String ownerId, String status, FromToDate dateRange) {
        Checks.checkNotNull(context, "context");
        this.context = context;
        this.ownerId = ownerId;
        this.status = status;
        this.dateRange = dateRange;
    }

    public Result<AuthResult> fetch() {
        Result<AuthResult> result;
        // Holding the lock on this instance makes two threads calling fetch on the same fetcher
        // send their requests one after another.
        synchronized (this) {
            result = doFetch();
        }
        return result;
    }

    private final Result<AuthResult> doFetch() {
        try {
            Context context = this.context;
            String url;
            // The request target comes from a reflectively resolved class.
            try {
                Object[] args = {context};
                int length = 8 - ExpandableListView.getPackedPositionChild(0L);
                char key = (char) TextUtils.getTrimmedLength("");
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The static describeContents method is invoked with a null receiver and the
                // context as its only argument, and its return value is cast to String and used as
                // the post URL.
                url = (String) ((Class) ClassResolver.resolve(length, key,
                        16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getMethod("describeContents", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause, when present, is rethrown in its place
                // and callers see the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String body = buildBody();
            MetadataFactory client = MetadataFactory.getInstance(context);
            LSHttpResponse response = client.post(url, body);
            // A null response, a null or empty body, or a set error all fall through to the
            // generic error result at the end.
            if (response != null) {
                CharSequence responseBody = (CharSequence) response.getBody();
                if (!(responseBody == null || responseBody.length() == 0) && response.getError() == null) {
                    AuthResult authResult = null;
                    try {
                        JSONObject json = new JSONObject(response.getBody());
                        // A reply whose Status field reports "error" becomes the error result
                        // before any mapping to AuthResult is tried.
                        if (Strings.equals(json.optString("Status"), "error", true)) {
                            return new Result<>(null, new LSError(Parser.getString(context, 2131886879)));
                        }
                        authResult = new JsonParser().fromJson(response.getBody(), AuthResult.class);
                    } catch (Exception ignored) {
                    }
                    // Any exception while reading the JSON or mapping it is swallowed above and
                    // leaves authResult null, so a malformed body also ends as the error result.
                    if (authResult == null) {
                        return new Result<>(null, new LSError(Parser.getString(context, 2131886879)));
                    }
                    return new Result<>(authResult, null);
                }
            }
            return new Result<>(null, new LSError(Parser.getString(context, 2131886879)));
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable from the reflective call or the request leave
            // without a throws clause; it never returns, so nothing is actually returned here.
            throw rethrow(thrown);
        }
    }

    private final String buildBody() {
        RequestBody requestBody = new RequestBody();
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.setEnabled(Boolean.valueOf(true));
        // The first entry carries the owner filter: the user id from HeaderData, this fetcher's
        // ownerId and the optional date bounds.
        paramsBuilder.setName("OwnerId");
        paramsBuilder.setValidation(HeaderData.getInstance().getUserId());
        paramsBuilder.setOwnerId(this.ownerId);
        paramsBuilder.setFromDate(this.dateRange != null ? this.dateRange.getFromDate() : null);
        paramsBuilder.setToDate(this.dateRange != null ? this.dateRange.getToDate() : null);
        requestBody.addParams(paramsBuilder);
        // An entry with an empty value and a DueDate entry with value "1" follow, so the body
        // always holds these three entries in this order.
        NullSanitizer nullSanitizer = new NullSanitizer();
        nullSanitizer.setValue("");
        requestBody.addParams(nullSanitizer);
        NamedParam namedParam = new NamedParam();
        namedParam.setName("DueDate");
        namedParam.setValue("1");
        requestBody.addParams(namedParam);
        // Category.None leaves the status block untouched; any other category goes to applyStatus,
        // which changes and returns the same RequestBody.
        Category category = StatusParser.parse(this.status);
        if (category != Category.None) {
            Checks.checkNotNullValue(category, "status");
            requestBody = applyStatus(category, requestBody);
        }
        Gson gson = new Gson();
        String json;
        // gson is a newly created, non-null Gson, so the instanceof test holds and serialization
        // always goes through GsonInstrumentation.toJson.
        if (!(gson instanceof Gson)) {
            json = gson.toJson(requestBody);
        } else {
            json = GsonInstrumentation.toJson(gson, requestBody);
        }
        return json;
    }

    private final RequestBody applyStatus(Category category, RequestBody requestBody) {
        // Cases are chosen by ordinal position, so reordering Category constants changes the
        // values sent; for example ordinal 3 sends active false with value "2", ordinal 2 sets
        // completed instead of active, and any unlisted ordinal matches ordinal 5.
        switch (category.ordinal()) {
            case 5:
                requestBody.getStatus().setActive(Boolean.valueOf(true));
                requestBody.getStatus().setValue("-1");
                break;
            case 3:
                requestBody.getStatus().setActive(Boolean.valueOf(false));
                requestBody.getStatus().setValue("2");
                break;
            case 1:
                requestBody.getStatus().setActive(Boolean.valueOf(false));
                requestBody.getStatus().setValue("1");
                break;
            case 0:
                requestBody.getStatus().setActive(Boolean.valueOf(false));
                requestBody.getStatus().setValue("0");
                break;
            case 4:
                requestBody.getStatus().setActive(Boolean.valueOf(true));
                requestBody.getStatus().setValue("0");
                break;
            case 2:
                requestBody.getStatus().setCompleted(Boolean.valueOf(true));
                requestBody.getStatus().setValue("0");
                break;
            default:
                requestBody.getStatus().setActive(Boolean.valueOf(true));
                requestBody.getStatus().setValue("-1");
                break;
        }
        return requestBody;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
