/*
 * Fetches one page of document details. It builds a request from the endpoint, token and formatted
 * query parameter, sends it with a GET through the client for the context, and parses the JSON
 * body into a list. Three cases come back as a page with status 1 and a localized error: no
 * response, an error response, or an unusable body. A parsed list comes back with status 0.
 * Exceptions thrown along the way are rethrown as they are, checked ones included.
 */
package o;

import android.content.Context;
import android.os.Process;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilerel.app.R;
import com.brilerel.app.documentTab.fetcher.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.documenttab.DocumentDetails;
import common.FetchError;
import common.FetchParameter;

import java.util.List;

public class DocumentDetailsFetcher implements Fetcher<DocumentDetails> {

    private final FetchParameter queryParameter;
    private final Context context;
    private final String endpoint;
    private final String token;

    public DocumentDetailsFetcher(Context context, String endpoint, String token, FetchParameter queryParameter) {
        this.context = context;
        this.endpoint = endpoint;
        this.token = token;
        this.queryParameter = queryParameter;
    }


    @Override
    public Page<DocumentDetails> nextPage() throws Fetcher.NoNextPageAvailableException {
        try {
            Page<DocumentDetails> result = new Page<>();
            HttpClient client = MetadataFactory.getClient(context);
            String url = QueryParameterFormatter.format(queryParameter);
            String params;
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // The request is built by a helper class resolved at runtime and invoked reflectively
                params = (String) ((Class<?>) ClassResolver.resolve(((int) (Process.myPid() >> 22)) + 9, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 17 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1))).getMethod("extraCallbackWithResult", Context.class, String.class, String.class, String.class).invoke(null, context, endpoint, token, url);
            } catch (Throwable e) {
                // Reflective calls wrap the helper's own exception, so its cause is thrown instead
                // to surface the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse response = client.get(params);

            if (response == null) {
                result.setStatus(1);
                // No response at all is reported with error code 0.
                result.setError(new FetchError(0, ResourceHelper.getString(context, R.string.unable_to_fetch_from_server)));
                return result;
            }

            if (response.getError() != null) {
                result.setStatus(1);
                // Keeps the server's error code but uses the same generic message.
                result.setError(new FetchError(response.getError().getCode(), ResourceHelper.getString(context, R.string.unable_to_fetch_from_server)));
                return result;
            }

            List<DocumentDetails> documents = null;

            try {
                documents = new Gson().fromJson(response.getBody(), new TypeToken<List<DocumentDetails>>() {
                }.getType());
            } catch (Exception e) {
                // an unparseable body is reported as a failed fetch below
            }

            // Null covers both a parse failure caught above and a body that Gson maps to null.
            if (documents == null) {
                result.setStatus(1);
                result.setError(new FetchError(0, ResourceHelper.getString(context, R.string.unable_to_fetch_from_server)));
                return result;
            }

            result.setStatus(0);
            result.setData(documents);
            return result;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Throws any Throwable through an erased generic cast that isn't checked at run time, so
     * checked exceptions escape without being declared; it never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
