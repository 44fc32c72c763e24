/*
 * Fetches a check-in status over HTTP and turns the reply into a HostAliases result or an error
 * result. fetch() makes one request, then retries while the result carries an error, up to the
 * retry count given at construction. Each request first gets its request string from a static
 * warmup(Context) method on a class loaded reflectively. It then sends that string and screens the
 * body for an error status. Finally it parses the body with Gson. Failures that are not exceptions
 * become a ClientInfo holding a localized LSError, while thrown exceptions propagate unchecked.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import org.json.JSONObject;

/**
 * Results are handed out through ResultProvider.fetch(), and the Context is used both for the
 * reflective call and for error strings.
 */
public final class LocationFieldViewHolder implements ResultProvider<HostAliases> {
    /**
     * Shared instance built with a null License; the License constructor simply delegates to the
     * private no-arg one.
     */
    public static final Marker MARKER = new Marker((License) null);
    private final Context context;
    /**
     * Number of extra attempts after the first; zero or a negative value means exactly one
     * request.
     */
    private final int retryCount;

    public static final class Marker {
        private Marker() {
        }

        public Marker(License license) {
            this();
        }
    }

    public LocationFieldViewHolder(Context context, int retryCount) {
        Validator.requireNonNull(context, "context");
        this.context = context;
        this.retryCount = retryCount;
    }

    @Override
    public ClientInfo<HostAliases> fetch() {
        ClientInfo<HostAliases> curInfo;
        // Locking on the instance keeps concurrent fetches on one holder from interleaving their
        // request-and-retry sequences.
        synchronized (this) {
            curInfo = requestCheckInStatus();
            int i = this.retryCount;
            // With retryCount 2 and two failing replies before a good one, the calls are first,
            // retry 2 and retry 1, so at most three requests are made. An exception from a request
            // escapes the loop and ends retrying.
            while (i > 0 && curInfo.getError() != null) {
                DebugLog.log("Cico status API retry- " + i, "WebCheckInStatusFetcher");
                curInfo = requestCheckInStatus();
                i--;
            }
        }
        return curInfo;
    }

    private final ClientInfo<HostAliases> requestCheckInStatus() {
        try {
            String res;
            // Obtains the request argument from a reflectively loaded helper.
            try {
                Object[] objArr = new Object[1];
                objArr[0] = this.context;
                // These three values are computed at run time from platform calls and select which
                // class is loaded; they are passed through unchanged.
                int classIndex = TextUtils.indexOf("", "", 0) + 9;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                res = (String) ((Class) IPublicClientApplication.loadClass(
                        classIndex,
                        (char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1),
                        17 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("warmup", Context.class).invoke(null, objArr);
            } catch (Throwable th) {
                // Reflective invoke wraps failures, so the cause is rethrown when present,
                // exposing the helper's own exception rather than the wrapper.
                Throwable targetException = th.getCause();
                if (targetException != null) {
                    throw targetException;
                }
                throw th;
            }
            LSHttpResponse resp = UrlConnectionHttpClient$3.create(this.context).send(res);
            // A null response, a transport error, or a null or empty body all fall through to the
            // generic error result at the end.
            if (resp != null && resp.getError() == null) {
                String body = resp.getBody();
                if (body != null && body.length() != 0) {
                    DebugLog.log("Check in status response- " + resp.getBody(), "WebCheckInStatusFetcher");
                    // A body that is not a JSON object makes JSONObject throw. That is ignored so
                    // the body still gets a chance with the Gson parse below.
                    try {
                        if (StringUtils.equals(new JSONObject(resp.getBody()).optString("Status"), "Error", true)) {
                            return new ClientInfo<>(null, new LSError(StringResources.getString(this.context, R.string.error_checkin_status_filed)));
                        }
                    } catch (Exception e) {
                    }
                    String response = resp.getBody();
                    Validator.checkExpressionNotNull(response, "response.response");
                    HostAliases parseHostAliases = parseHostAliases(response);
                    if (parseHostAliases == null) {
                        return new ClientInfo<>(null, new LSError(StringResources.getString(this.context, R.string.error_checkin_status_filed)));
                    }
                    return new ClientInfo<>(parseHostAliases);
                }
            }
            // Same localized error message is used for every failure path, so callers cannot tell
            // the causes apart from the message.
            return new ClientInfo<>(null, new LSError(StringResources.getString(this.context, R.string.error_checkin_status_filed)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Any Gson exception yields null, which the caller turns into the generic error result.
     */
    private final HostAliases parseHostAliases(String checkInfoResponse) {
        try {
            return new GsonParser().fromJson(checkInfoResponse, HostAliases.class);
        } catch (Exception e) {
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
