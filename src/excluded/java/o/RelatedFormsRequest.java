/*
 * Fetches related form data for a list of form ids and returns a ClientInfo holding either a
 * parsed RelatedFormsResponse or an LSError. requestFormsData gets a session token from a
 * getSessionToken method it resolves and calls by reflection. It then posts a JSON body built by
 * buildPostData through MetadataFactory and parses the reply. Only a non-empty, error-free reply
 * whose Status equals "Success" yields data; every other path returns an error result. Throwables
 * that escape the method are rethrown unchecked through sneakyThrow, so checked exceptions can
 * reach callers without a throws clause.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.List;

public class RelatedFormsRequest {

    private final Context context;

    public RelatedFormsRequest(Context context) {
        this.context = context;
    }

    /**
     * Fetches the related forms for the given form ids.
     *
     * @param p form ids
     * @return ClientInfo containing the result
     *
     */
    public ClientInfo<RelatedFormsResponse> requestFormsData(List<String> p) {
        try {
            Context context = this.context;

            String sessionToken;
            try {
                // The reflective call receives its single Context argument through this
                // one-element array.
                Object[] emptyArray = new Object[1];

                emptyArray[0] = context;

                // the session token provider is resolved and invoked reflectively
                sessionToken = (String) ((Class) IPublicClientApplication.resolveClass(8 - TextUtils.indexOf("", '0'), (char) Gravity.getAbsoluteGravity(0, 0), 17 - TextUtils.indexOf("", "")))
                        .getMethod("getSessionToken",
                                Context.class)
                        .invoke(null, emptyArray);
            } catch (Throwable error) {
                Throwable error1 = error;
                // Reflection wraps failures of the invoked method, so their cause is rethrown when
                // one exists to surface the real error; otherwise the throwable is rethrown as
                // caught.
                Throwable cause = error1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            LSHttpResponse apiResponse = MetadataFactory.getInstance(
                    this.context)
                    .getRelatedForms(sessionToken, buildPostData(p));

            // A null reply, or one that carries an error, counts as a failure.
            boolean isSuccess = apiResponse != null && apiResponse.getError() == null;

            if (apiResponse != null) {
                boolean isDataNullOrEmpty = apiResponse.getResponse() == null ||
                        apiResponse.getResponse().length() == 0;
                // A parse exception or a Status other than Success both end in the could-not-parse
                // error below.
                if (!isDataNullOrEmpty && isSuccess) {
                    try {

                        RelatedFormsResponse apiResponse1 = new JsonConverter().fromJson(apiResponse.getResponse(), RelatedFormsResponse.class);

                        boolean validApiResponse = apiResponse1 != null && StringExtensions.areEqual(apiResponse1.getStatus(), "Success", false, 2, null);
                        if (validApiResponse) {
                            return new ClientInfo<RelatedFormsResponse>(apiResponse1, null);
                        }


                    } catch (Exception e) {
                        // parse failures fall through to the error result below
                    }

                    return new ClientInfo<RelatedFormsResponse>(null, new LSError(ResourceUtils.getString(this.context, R.string.error_could_not_parse_api_response)));
                }
            }

            // Reached for a null reply, a reply with an error, or an empty body; the message comes
            // from a numeric string resource id.
            LSError error = new LSError(ResourceUtils.getString(this.context, 2131886879));
            return new ClientInfo<RelatedFormsResponse>(null, error);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Adds every id, in list order, to a JSON array under the key FormIds and returns the
     * builder's string form; an empty list gives an empty array.
     */
    private final String buildPostData(List<String> p) {
        JsonBuilder jsonBuilder = new JsonBuilder();

        JsonArrayBuilder formIdList = new JsonArrayBuilder();

        for (String s : p) {
            formIdList.add(s);
        }

        jsonBuilder.add("FormIds", (JsonNode) formIdList);

        String postData = jsonBuilder.toString();

        return postData;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
