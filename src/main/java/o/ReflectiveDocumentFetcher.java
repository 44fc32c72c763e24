/*
 * Fetches one page of document details. It turns the parameters into a query string and
 * reflectively calls a static extraCallbackWithResult method with the context, document id and
 * query to get a raw string. That string goes through the HttpClient from MetadataFactory, and
 * Gson parses the response body into a list. The result is a Page with status 0 and the list, or
 * status 1 with a FetchError. Thrown exceptions, checked ones included, leave through rethrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.documentTab.fetcher.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.documenttab.DocumentDetails;

import java.lang.reflect.Method;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.FetchError;
import common.FetchParameter;
import core.ResourceUtils;

public class ReflectiveDocumentFetcher implements Fetcher<DocumentDetails> {

    private final Context context;
    private final String documentId;
    private final FetchParameter parameters;

    public ReflectiveDocumentFetcher(Context context, String documentId, FetchParameter parameters) {
        this.context = context;
        this.documentId = documentId;
        this.parameters = parameters;
    }

    @Override
    public Page<DocumentDetails> nextPage() throws Fetcher.NoNextPageAvailableException {
        try {
            Page<DocumentDetails> response = new Page<>();
            HttpClient metadataProvider = MetadataFactory.create(context);
            String query = QueryParameterFormatter.format(parameters);
            String rawResponse;
            try {
                // The argument order must match the looked-up parameter types Context, String,
                // String.
                Object[] args = new Object[3];
                args[2] = query;
                args[1] = documentId;
                args[0] = context;
                // The target class is resolved at runtime and its method is looked up by name.
                int classIndex = 9 - Color.red(0);
                char classChar = (char) TextUtils.getOffsetAfter("", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // All three resolve arguments come from platform calls. The last one reduces the
                // global action key timeout to its sign, -1, 0 or 1, and then adds 16.
                Method method = ((Class) ClassResolver.resolve(classIndex, classChar,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16))
                        .getMethod("extraCallbackWithResult", Context.class, String.class, String.class);
                // Invoking with a null receiver works only for a static method, and its result
                // must be a String or the cast throws.
                rawResponse = (String) method.invoke(null, args);
            } catch (Throwable e) {
                // Rethrow what the invoked method threw rather than the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Lookup failures such as a missing method carry no cause and propagate unchanged.
                throw e;
            }
            LSHttpResponse httpResponse = metadataProvider.get(rawResponse);

            if (httpResponse == null) {
                response.setStatus(1);
                response.setError(new FetchError(0, ResourceUtils.getString(context, R.string.som_server_error_message)));
                return response;
            }

            // The server's error code is kept, but the message is always the generic server error
            // string.
            if (httpResponse.getError() != null) {
                response.setStatus(1);
                response.setError(new FetchError(httpResponse.getError().getCode(), ResourceUtils.getString(context, R.string.som_server_error_message)));
                return response;
            }

            List<DocumentDetails> rawDocuments = null;
            try {
                // Parse errors are swallowed. A null or unparseable body leaves rawDocuments null,
                // which becomes a status 1 error with code 0, while an empty JSON array gives an
                // empty list and status 0.
                rawDocuments = new Gson().fromJson(httpResponse.getBody(), new TypeToken<List<DocumentDetails>>() {
                }.getType());
            } catch (Exception ignored) {

            }

            if (rawDocuments == null) {
                response.setStatus(1);
                response.setError(new FetchError(0, ResourceUtils.getString(context, R.string.som_server_error_message)));
                return response;
            }

            response.setStatus(0);
            response.setData(rawDocuments);
            return response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
