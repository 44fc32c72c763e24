/*
 * Looks up one ActionResult for a company. It gets a URL by reflectively invoking a static method
 * with the context, POSTs a JSON body holding the company id, parses the response as an
 * ActionResult array and returns the first element. Empty input, a null or "[]" response and
 * unparsable JSON all give null. Other failures are rethrown unchecked.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.helpers.HttpRequest;

import java.util.Arrays;
import java.util.List;

public class ActionProvider {

    /** The Constant ACTION_PROVIDER_PARAM. */
    private static final String ACTION_PROVIDER_PARAM = "CompanyId";

    public ActionProvider() {
        super();
    }

    public ActionResult fetchAction(final String companyId, final Context context) {
        try {
            // A null or empty id returns before any network call.
            if (TextUtils.isEmpty(companyId)) {
                return null;
            }

            // The request URL is resolved reflectively
            String actionProviderUrl;
            try {
                Object[] args = {context};
                actionProviderUrl = (String) ((Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 9,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 17)).getMethod("setDefaultImpl", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                // cause surfaces the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String response = HttpRequest.POST(actionProviderUrl, buildRequestBody(companyId));

            if (null == response) {
                return null;
            }
            if (response.equals("[]")) {
                return null;
            }
            List<ActionResult> actionResults = null;
            JsonCodec mapper = new JsonCodec();
            try {
                actionResults = Arrays.asList(mapper.parse(response, ActionResult[].class));
            } catch (Exception e) {
                return null;
            }

            if (null == actionResults) {
                return null;
            }

            return actionResults.get(0);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the request body.
     * @param companyId
     * @return the string
     */
    private static String buildRequestBody(final String companyId) {

        // Produces a JSON object with the single key CompanyId.
        JsonBuilder builder = new JsonBuilder();
        builder.put(ACTION_PROVIDER_PARAM, companyId);
        return builder.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged, checked or not.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
