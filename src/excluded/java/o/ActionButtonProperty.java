/*
 * Fetches a response body over HTTP and hands it to a caller-supplied saver, recording the fetch
 * time in preferences. fetch checks the blocking and feature-enabled conditions first.
 * fetchSessionToken then gets the request URL from a reflectively invoked helper and sends the
 * request with the name-value pairs from buildCredentials. It returns the body only if it is
 * nonempty and error-free. Only a successful save updates the timestamp that getLastFetchTime
 * reads back from the same preference key.
 */
package o;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.Date;

public final class ActionButtonProperty implements DateRange {
    public static final Marker MARKER = new Marker(null);

    private final String tag;
    private final Context context;
    private final PreferenceStore preferenceStore;

    /**
     * Returns false when blocked, but true without fetching when the feature is disabled, so a
     * disabled feature counts as success; otherwise the result says whether a body arrived and was
     * saved.
     */
    @Override
    public boolean fetch(AttachmentUploadParams metaItemFetcherDisposer) {
        String converseTokenMetaUrl;
        ParameterChecks.checkNotNullParameter(metaItemFetcherDisposer, "metaItemFetcherDisposer");
        if (FetchPreconditions.isBlocked(this.context)) {
            return false;
        }
        if (!FeatureSettings.getInstance().isEnabled(this.context)) {
            return true;
        }

        // Null covers a missing response, an empty body and a response carrying an error alike.
        if ((converseTokenMetaUrl = fetchSessionToken()) == null) {
            DebugLog.log("fetch : Response is null", "ConverseTokenMetaFetcher");
            return false;
        } else {
            if (metaItemFetcherDisposer.save(context, converseTokenMetaUrl)) {
                // The timestamp is written only after the save succeeds, so a failed save leaves
                // the last fetch time unchanged.
                saveTimestamp(new Date().getTime());
                return true;
            } else {
                DebugLog.log("fetch : Could not save the data", "ConverseTokenMetaFetcher");
                return false;
            }
        }
    }

    @Override
    public long getLastFetchTime() {
        // Yields 0 until a successful fetch has been recorded under the tag in the LOGIN_DETAILS
        // store.
        return preferenceStore.getLong(this.tag, 0L);
    }

    public ActionButtonProperty(Context context) {
        this.context = context;
        // The tag serves both as the log tag and as the preference key for the timestamp.
        this.tag = "ConverseTokenMetaFetcher";
        this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    private final void saveTimestamp(long j) {
        preferenceStore.putLong(this.tag, j);
    }

    private final String fetchSessionToken() {
        try {
            String primaryValue = HeaderData.getInstance().getPrimaryValue();
            String secondaryValue = HeaderData.getInstance().getSecondaryValue();
            String requestUrl;
            try {
                // The argument order (context, primary value, secondary value) must match the
                // Context, String, String parameter types passed to getMethod; invoking with a
                // null receiver requires a static method.
                Object[] args = new Object[3];
                args[2] = secondaryValue;
                args[1] = primaryValue;
                args[0] = this.context;
                // The request URL is built by a reflectively loaded helper
                requestUrl = (String) ((Class) IPublicClientApplication.resolveClass(android.graphics.Color.green(0) + 9,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), 17 - KeyEvent.keyCodeFromString("")))
                        .getMethod("onMessageChannelReady", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the cause, such as the target exception inside an
                // InvocationTargetException, so the helper's own failure propagates instead of the
                // reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ArrayList<Device> credentials = buildCredentials();

            LSHttpResponse kitHttpResponse = MetadataFactory
                    .getInstance(this.context)
                    .request(requestUrl, null, credentials);


            if (kitHttpResponse != null) {
                CharSequence body = kitHttpResponse.getBody();
                if ((body != null && body.length() != 0) && kitHttpResponse.getError() == null) {
                    return kitHttpResponse.getBody();
                }
            }
            return null;
        } catch (Throwable throwable) {
            // Every failure is rethrown unchanged without a throws clause; fetch does not catch
            // it, so it escapes fetch too.
            throw sneakyThrow(throwable);
        }
    }

    private final ArrayList<Device> buildCredentials() {

        final AppToken appToken = LocationViewStyle.getInstance()
                .getToken(this.context);

        final ArrayList<Device> credentials = new ArrayList<>();

        // Without a token the request is still sent, with an empty credentials list.
        if (appToken != null) {
            Device accessKey = new Device(
                    "AccessKey",
                    appToken.getAccessKey()
            );

            Device secretSey = new Device(
                    "SecretKey",
                    appToken.getSecretKey()
            );

            credentials.add(accessKey);
            credentials.add(secretSey);
        }
        return credentials;
    }

    public ActionButtonProperty(Context context, int i, ConstructorMarker marker) {
        // When bit 0 of i is set the context is replaced by null; for example the no-argument
        // constructor passes i = 1, so its context is null.
        this((i & 1) != 0 ? null : context);
    }

    public ActionButtonProperty() {
        this(null, 1, null);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Can be built from outside only through the ConstructorMarker overload, since the no-argument
     * constructor is private.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker marker) {
            this();
        }
    }
}
