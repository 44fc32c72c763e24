/*
 * Builds a call URL from a configured template and sends it, returning null when the server
 * reports success and an LSError otherwise. The three public fetch methods differ only in which of
 * mobile or phone they fill and in the schema label they pass to buildRequestUrl. sendRequest
 * holds a static lock, so calls from any thread run one at a time. Under the lock it checks login
 * and then the network, tags the call with a random request id, logs encoded forms of the URL and
 * the body, and maps the JSON reply to a result.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CloudCallRequester {
    private static CloudCallRequester instance;
    private static final Object lock = new Object();

    private CloudCallRequester() {}

    public static CloudCallRequester getInstance() {
        if (instance == null) instance = new CloudCallRequester();
        return instance;
    }

    /**
     * Passes empty mobile, phone and schema, so the ProspectID placeholder is always filled with
     * prospectId.
     */
    public LSError fetchByProspect(Context context, String prospectId, String opportunityId) {
        String requestUrl = buildRequestUrl(context, prospectId, opportunityId, "", "", "");
        return sendRequest(context, requestUrl);
    }

    public LSError fetchByPhone(Context context, String phone, String prospectId, String opportunityId) {
        // A non-empty phone blanks the ProspectID placeholder unless the template contains
        // "DialedSchema". The schema label becomes "Phone".
        String requestUrl = buildRequestUrl(context, prospectId, opportunityId, "", phone, "Phone");
        return sendRequest(context, requestUrl);
    }

    public LSError fetchByMobile(Context context, String mobile, String prospectId, String opportunityId) {
        // Same as fetchByPhone with the mobile slot filled instead and the label "Mobile". The
        // phone slot gets an empty string.
        String requestUrl = buildRequestUrl(context, prospectId, opportunityId, mobile, "", "Mobile");
        return sendRequest(context, requestUrl);
    }

    /**
     * Result codes: 0 when not logged in and 2 when offline. A missing, empty or unparseable reply
     * gives -1. Otherwise the reply's own error is returned, or null on a success status, or the
     * server's code and message.
     */
    private LSError sendRequest(Context context, String requestUrl) {
        synchronized (CloudCallRequester.lock) {
            if (!SessionManager.getInstance(context).isLoggedIn(context)) {
                FileLogger.log(context, "GCC URL :  User not LoggedIn ", "CLOUD_CALLER");
                return new LSError(0, "");
            }

            if (NetworkUtils.isOffline(context)) {
                FileLogger.log(context, "GCC URL :  Network not available  ", "CLOUD_CALLER");
                return new LSError(2, "");
            }

            // The same id goes into the request_id parameter and every log line, so a request and
            // its response can be matched in the log.
            String requestId = UUID.randomUUID().toString();
            FileLogger.log(context, "GCC URL :  " + hostOf(requestUrl) + " RequestID " + requestId, "CLOUD_CALLER");

            LSHttpResponse response = MetadataFactory.getInstance(context)
                    .request(requestUrl, requestIdParams(requestId));

            if (response == null || response.getBody() == null) {
                FileLogger.log(context, "GCC URL Response  is NULL  RequestID " + requestId, "CLOUD_CALLER");
                return new LSError(-1, "Response is null");
            }

            FileLogger.log(context, "GCC URL Response:  " + hostOf(response.getBody()) + " RequestID " + requestId, "CLOUD_CALLER");

            // A transport error is returned before the body is parsed, so it wins over anything
            // the body says.
            if (response.getError() != null) return response.getError();

            if (TextUtils.isEmpty(response.getBody())) return new LSError(-1, "Empty Response");

            CallResponse resp = null;
            try {
                resp = new JsonConverter()
                        .fromJson(response.getBody(), CallResponse.class);
            } catch (Exception ex) {}

            if (resp == null) {
                return new LSError(-1, "");
            }

            // The match ignores case, so "SUCCESS" also counts. A null status falls through to the
            // code and message error.
            if (resp.getStatus() != null && resp.getStatus().equalsIgnoreCase("success")) {
                return null;
            }

            return new LSError(resp.getCode(), resp.getMessage());
        }
    }

    /**
     * Returns the LogEncoder form of the whole string, not just a host. It is used for both the
     * URL and the response body. Any exception yields an empty string, so logging cannot abort the
     * request.
     */
    private String hostOf(String url) {
        try {
            return new LogEncoder().encode(url);
        } catch (Exception e) {
            return "";
        }
    }

    private List<KeyValue> requestIdParams(String requestId) {
        List<KeyValue> params = new ArrayList<>();
        params.add(new KeyValue("request_id", requestId));
        return params;
    }

    // Fills the placeholders of the configured call URL
    private String buildRequestUrl(Context context, String prospectId, String opportunityId, String mobile, String phone, String Schema) {
        MainApplication app = (MainApplication) context.getApplicationContext();
        String urlTemplate = CallUrlProvider.getInstance().getUrlTemplate(context);

        String url = urlTemplate
                .replace("@{User:AccessKey,}", UserDataManager.getInstance().getUserKeys(context).getAccessKey())
                .replace("@{User:SecretKey,}", UserDataManager.getInstance().getUserKeys(context).getSecretKey());

        // With "DialedSchema" in the template, ProspectID is always filled. Otherwise it is filled
        // only when phone and mobile are both empty. Example: fetchByMobile with mobile "5550100"
        // and no DialedSchema replaces the placeholder with "".
        if (url.contains("DialedSchema")) {
            url = url.replace("@{Lead:ProspectID,}", prospectId);
        } else if (phone == null || phone.isEmpty()) {
            if (mobile == null || mobile.isEmpty()) {
                url = url.replace("@{Lead:ProspectID,}", prospectId);
            } else {
                url = url.replace("@{Lead:ProspectID,}", "");
            }
        } else {
            url = url.replace("@{Lead:ProspectID,}", "");
        }

        // A null opportunityId becomes "". PhoneMobile is always cleared, and "@DialedSchema" is
        // replaced last with the schema label.
        return url.replace("@{Lead:Phone,}", phone)
                .replace("@{Opportunity:OpportunityID,}", opportunityId == null ? "" : opportunityId)
                .replace("@{Lead:Mobile,}", mobile)
                .replace("@{User:PhoneMobile,}", "")
                .replace("@{User:UserId,}", CurrentUser.getInstance().getUserId())
                .replace("@DialedSchema", Schema);
    }
}
