/*
 * Fetches a payload over HTTP and stores it through a caller-supplied saver, recording the time of
 * each successful save in the "LOGIN_DETAILS" preference store under a fixed key. fetch checks
 * FetchPolicy and FeatureSettings first, then calls fetchResponse, which resolves the URL
 * reflectively, attaches the headers from buildHeaders and issues a GET. Only a saved response
 * updates the timestamp that lastFetchTime reads back, so a failed request or a failed save leaves
 * the previous time in place.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.Date;

public final class ContactMappingField implements DateRange {
    private final PreferenceStore preferenceStore;
    private final String prefKey;
    private final Context context;

    public static final ContactMappingField.ConstructorMarker MARKER = new ContactMappingField.ConstructorMarker((startApplicationLicense) null);

    @Override
    public long lastFetchTime() {
        // Returns 0 when no fetch has ever been saved.
        return this.preferenceStore.getLong(this.prefKey, 0L);
    }

    @Override
    public boolean fetch(AttachmentUploadParams metaItemFetcherDisposer) {
        if (FetchPolicy.shouldSkipFetch(this.context)) {
            return false;
        } else if (!FeatureSettings.getInstance().isEnabled(this.context)) {
            // A disabled feature counts as success, with no request made and no timestamp change,
            // so the caller does not see it as a failure.
            return true;
        } else {
            String response = this.fetchResponse();
            if (response == null) {
                SerializableLogWrapper.log("fetch : Response is null", "ConverseUnReadCountMetaFetcher");
                return false;
            } else if (metaItemFetcherDisposer.saveResponse(this.context, response)) {
                long time = (new Date()).getTime();
                // The timestamp is written only after saveResponse reports success.
                this.saveLastFetchTime(time);
                return true;
            } else {
                SerializableLogWrapper.log("fetch : Could not save the data " + response, "ConverseUnReadCountMetaFetcher");
                return false;
            }
        }
    }

    private final void saveLastFetchTime(long time) {
        this.preferenceStore.putLong(this.prefKey, time);
    }

    private final String fetchResponse() {
        String token = HeaderData.getInstance().getToken();
        Context ctx = this.context;
        String url;
        // The request URL is resolved through a method looked up at runtime.
        try {
            Object[] args = new Object[]{ctx, token};
            // On every call the class is looked up and its static method
            // "onMessageChannelReady"(Context, String) is invoked with a null receiver, passing
            // the context and the token.
            url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(9 - TextUtils.indexOf("", "", 0),
                    (char) Gravity.getAbsoluteGravity(0, 0), View.resolveSizeAndState(0, 0, 0) + 17))
                    .getMethod("onMessageChannelReady", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflective invocation wraps an exception thrown by the target in a wrapper whose
            // cause is the real error, so the cause is rethrown when present and the wrapper
            // otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                // sneakyThrow never returns; the throw keyword only lets the compiler see that
                // this branch ends here.
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        ArrayList<Device> headers = this.buildHeaders();
        LSHttpResponse response = UrlConnectionHttpClient$3.onMessageChannelReady(this.context).getWithHeaders(url, headers);
        if (response != null) {
            String body = response.getResponse();
            // An empty body or a reported error is treated like no response, so fetch logs
            // "Response is null" in either case.
            if (body != null && body.length() != 0 && response.getError() == null) {
                return response.getResponse();
            }
        }
        return null;
    }

    private final ArrayList<Device> buildHeaders() {
        String clientID = HeaderData.getInstance().getTenantId();
        Context ctx = this.context;
        String token;
        if (ctx != null) {
            // With no context the key header is still sent, with a null value, rather than being
            // left out.
            token = new IPublicClientApplication$DeviceCodeFlowCallback().extraCallback(ctx);
        } else {
            token = null;
        }

        // Only whether the token is present is logged; its value is masked.
        ErrorLogger.log("Token - " + (token == null ? "null" : "***"), "ConverseUnReadCountMetaFetcher");
        ArrayList<Device> headers = new ArrayList<>();
        headers.add(new Device("X-API-KEY-CONV", token));
        headers.add(new Device("TenantID", clientID));
        return headers;
    }

    public ContactMappingField(Context context) {
        this.context = context;
        this.prefKey = "ConverseUnReadCountMetaFetcher";
        this.preferenceStore = new PreferenceStore(this.context, "LOGIN_DETAILS");
    }

    // Default-argument constructor: bit 0 of the mask drops the given context.
    public ContactMappingField(Context context, int mask, startApplicationLicense marker) {
        // For example, mask 1 builds the instance with a null context whatever context was passed,
        // while mask 0 keeps it.
        this((mask & 1) != 0 ? null : context);
    }

    public ContactMappingField() {
        // Equivalent to constructing with a null context.
        this((Context) null, 1, (startApplicationLicense) null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(startApplicationLicense marker) {
            this();
        }
    }
}
