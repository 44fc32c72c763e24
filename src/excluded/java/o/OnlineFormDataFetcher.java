/*
 * Submits a form payload over HTTP and turns the reply into an ActionResult that holds one
 * TokenResponse. fetch first gets the target URL from a reflective static call. It then rejects a
 * null payload, posts the payload with a single request-id header, and checks the raw reply for an
 * explicit error status before parsing it with Gson. Each failure path sets status 1 and an error
 * built from a string resource or from the server's own message. Success sets status 0 and a
 * one-element data list. Other throwables, checked ones included, escape through sneakyThrow
 * without being declared.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OnlineFormDataFetcher implements ResultFetcher<TokenResponse> {

    private final Context context;
    /**
     * Sent as the request body as-is. A null payload is reported as an error and never sent.
     */
    private final String payload;

    public OnlineFormDataFetcher(Context context, String payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public ActionResult<TokenResponse> fetch() {
        try {
            String responsePayload;
            String url;
            // The request target is resolved reflectively at run time.
            try {
                Object[] args = {context};
                // The looked-up method is static, so invoke gets a null receiver and the context
                // as its only argument. Its return value becomes the URL.
                Method method = ((Class) IPublicClientApplication.lookup(8 - android.os.Process.getGidForName(""),
                        (char) TextUtils.indexOf("", "", 0), 17 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$MediaBrowserImplBase$3", Context.class);
                // Starts as null so that a missing response or missing body is caught by the empty
                // check below.
                responsePayload = null;
                url = (String) method.invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown
                // when there is one. Otherwise the caught throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ActionResult<TokenResponse> result = new ActionResult<>();
            // This check runs after URL resolution, so a null payload still makes the reflective
            // call before it fails with status 1.
            if (payload == null) {
                result.setStatus(1);
                result.setError(new OpportunityTabDetailsFetcherFactory(0, StringResources.getString(context, 2131888498)));
                return result;
            }
            AppLog.log(context, "Calling form submit API ", "OnlineFetchFormDataOnSave");
            // Formatting the payload for the log is best effort. Any exception here is swallowed,
            // so it cannot stop the request.
            try {
                AppLog.log(context, "Post data  " + new PayloadFormatter().format(payload), "OnlineFetchFormDataOnSave");
            } catch (Exception ex) {
            }

            HttpRequester metadata = MetadataFactory.create(context, 3, 3000, 0);
            List<Device> header = buildDeviceList();
            com.brilerel.app.models.LSHttpResponse httpResponse = metadata.post(url, payload, header);
            // A null response or a null body leaves responsePayload null, which the next check
            // treats the same as an empty body.
            if (httpResponse != null && httpResponse.getBody() != null) {
                responsePayload = httpResponse.getBody();
            }
            if (responsePayload == null || responsePayload.isEmpty()) {
                AppLog.log(context, "Response is null or empty ", "OnlineFetchFormDataOnSave");
                result.setStatus(1);
                result.setError(new OpportunityTabDetailsFetcherFactory(0, StringResources.getString(context, 2131888522)));
                return result;
            }
            AppLog.log(context, "Response received  ", "OnlineFetchFormDataOnSave");
            // Only a top-level Status equal to Error, in any letter case, returns early. A body
            // that is not JSON is only logged here and then passed on to Gson.
            try {
                JSONObject jsonObject = new JSONObject(responsePayload);
                String status = jsonObject.optString("Status");
                if (status.equalsIgnoreCase("Error")) {
                    result.setStatus(1);
                    result.setError(buildErrorResult(jsonObject));
                    return result;
                }

            } catch (Exception e) {
                AppLog.log(context, "Exception in Error Check: " + e.getMessage(), "OnlineFetchFormDataOnSave");
            }

            TokenResponse response;
            try {
                Gson gson = new Gson();
                // A Gson parse failure returns status 1 with error kind 2, unlike the kind 0 used
                // on the other failure paths.
                response = gson.fromJson(responsePayload, TokenResponse.class);
            } catch (Exception e) {
                result.setStatus(1);
                result.setError(new OpportunityTabDetailsFetcherFactory(2, StringResources.getString(context, 2131887976)));
                return result;
            }
            // Gson returns null for a body such as the JSON literal null, and that case is
            // reported with its own string resource.
            if (response == null) {
                result.setStatus(1);
                result.setError(new OpportunityTabDetailsFetcherFactory(0, StringResources.getString(context, 2131888512)));
                return result;
            }
            // This cannot throw, because logResponse catches its own exceptions.
            logResponse(response);
            result.setStatus(0);
            List<TokenResponse> resultList = new ArrayList<>();
            resultList.add(response);
            result.setData(resultList);
            return result;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged. Returning its result lets this line read as a
            // throw to the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the serialized action response only when one is present. Serializer or log failures are
     * caught and logged as errors.
     */
    private void logResponse(TokenResponse response) {
        try {
            if (response.getActionResponse() == null){
                return;
            }
            EventLog.info("logProcessActionExecutorResponse - " + new ObjectSerializer().serialize(response.getActionResponse()),"OnlineFetchFormDataOnSave");
        } catch (Exception e) {
            EventLog.error("Exception in logProcessActionExecutorResponse - " + e.getMessage(),"OnlineFetchFormDataOnSave");
        }
    }

    /**
     * Uses the server's message only for the five listed exception types and only when that
     * message is non-empty. Anything else falls back to a generic string resource. For example,
     * type MXFormException with message "Bad field" yields "Bad field", while the same message
     * with an unlisted type yields the resource text.
     */
    private OpportunityTabDetailsFetcherFactory buildErrorResult(JSONObject jsonObject) {
        String exceptionType = jsonObject.optString("ExceptionType");
        String exceptionMessage = jsonObject.optString("ExceptionMessage");
        if (TextUtils.isEmpty(exceptionMessage)) {
            return new OpportunityTabDetailsFetcherFactory(0, StringResources.getString(context, 2131888522));
        }
        // optString returns an empty string for a missing key, so the switch never sees null and a
        // missing type goes to the default branch.
        switch (exceptionType) {
            case "MXDuplicateEntryException":
            case "MXOptInCommentMissingException":
            case "MXFormAggregateException":
            case "MXFormException":
            case "MXInvalidInputException":
                return new OpportunityTabDetailsFetcherFactory(0, exceptionMessage);
            default:
                return new OpportunityTabDetailsFetcherFactory(0, StringResources.getString(context, 2131888522));

        }
    }

    /**
     * Returns a one-entry header list whose value is a newly generated request id, which is logged
     * before it is attached.
     */
    private List<Device> buildDeviceList() {
        List<Device> header = new ArrayList<>();
        Device requestIdObject = new Device();
        String requestId = RequestIds.newId();
        AppLog.log(context, "Request Id from mobile: " + requestId, "OnlineFetchFormDataOnSave");
        requestIdObject.setName("x-mobile-request-Id");
        requestIdObject.setValue(requestId);
        header.add(requestIdObject);
        return header;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and a checked
        // exception passes through untouched.
        throw (T) thrown;
    }
}
