/*
 * Fetches template metadata by POSTing the session's access and secret keys as JSON, passes the
 * response body to a saver, and records the save time under its own key in the LOGIN_DETAILS
 * preferences. fetch() drives the flow. fetchMetadata() builds the payload, resolves the endpoint
 * by reflection and picks the body. getLastSavedTime() reads the time back. The extra constructors
 * and the nested class follow Kotlin's default-argument and companion patterns.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SendOTPResponseModel implements DateRange {

    /**
     * Companion holder with no state or methods.
     */
    public static final onMessageChannelReady onNavigationEvent = new onMessageChannelReady(null);
    private final PreferenceStore preferences;
    private final Context context;
    private final String lastSavedKey = "TemplateMetaLastSavedTime";

    // ========================================
    // Constructors
    // ========================================

    public SendOTPResponseModel(Context context) {
        this.context = context;
        this.preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    /**
     * Default-argument constructor: when bit 0 of mask is set, the context counts as omitted and
     * null is passed on. Example: mask 1 passes null, and mask 0 passes the given context.
     */
    public SendOTPResponseModel(Context context, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : context);
    }

    /**
     * Same as constructing with a null context.
     */
    public SendOTPResponseModel() {
        this(null, 1, null);
    }

    // ========================================
    // DateRange Implementation
    // ========================================

    @Override
    public boolean fetch(AttachmentUploadParams disposer) {
        // Throws when disposer is null, before the connectivity check.
        Intrinsics.checkNotNullParameter(disposer, "metaItemFetcherDisposer");
        if (common.NetworkUtils.isOffline(context)) {
            return false;
        }

        String response = fetchMetadata();
        if (response == null) {
            AppLogger.log("fetch : Response is null", "TemplateMetaFetcher");
            return false;
        }

        // The time is stored only after the saver accepts the body. On rejection only the message
        // is logged, not the body.
        if (disposer.save(context, response)) {
            setLastSavedTime(new Date().getTime());
            return true;
        }

        AppLogger.log("fetch : Could not save the data ", "TemplateMetaFetcher");
        return false;
    }

    @Override
    public long getLastSavedTime() {
        return preferences.getLong(lastSavedKey, 0L);
    }

    // ========================================
    // Private Helpers
    // ========================================

    private void setLastSavedTime(long timestamp) {
        preferences.putLong(lastSavedKey, timestamp);
    }

    /**
     * Has two accept paths. Status 200 returns the body even when it is null or empty. Any other
     * status still returns the body when it is non-empty and no error is set; for example, status
     * 204 with an empty body gives null. Credentials are read from the session once per key, and
     * any Exception while reading them or sending gives null.
     */
    private String fetchMetadata() {
        try {
            LSHttpResponse response;
            String payload = buildPayload(
                    SessionManager.getInstance().getCredentials(context).getAccessKey(),
                    SessionManager.getInstance().getCredentials(context).getSecretKey()
            );

            HttpClient fetcher = MetadataFactory.createDefault();
            response = fetcher.post(getOnTransact(), payload);

            if (response != null && response.getStatusCode() == 200) {
                return response.getBody();
            }

            if (response != null && response.getBody() != null
                    && !response.getBody().isEmpty()
                    && response.getError() == null) {
                return response.getBody();
            }

        } catch (Exception e) {
            return null;
        }

        return null;
    }

    // Resolves the target class reflectively and calls its static onTransact()
    private static String getOnTransact() {
        // Resolves the class at call time and invokes its no-argument static onTransact(). The
        // underlying cause of a failure is rethrown undeclared.
        try {
            int first = KeyEvent.getDeadChar(0, 0) + 9;
            float complexToFloat = TypedValue.complexToFloat(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class<?> target = (Class<?>) IPublicClientApplication.ICustomTabsCallback(
                    first,
                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16
            );
            return (String) target.getMethod("onTransact", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Produces a JSON object whose accessKey and secretKey fields hold the given values.
     */
    private String buildPayload(String accessKey, String secretKey) {
        JsonBuilder payload = new JsonBuilder();
        payload.put("accessKey", accessKey);
        payload.put("secretKey", secretKey);
        return payload.toString();
    }

    /**
     * Throws the argument unchecked through an erased cast; the return type lets callers write
     * throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ========================================
    // Companion Object
    // ========================================

    public static final class onMessageChannelReady {
        /**
         * The marker overload only forwards to this constructor.
         */
        private onMessageChannelReady() {
        }

        public onMessageChannelReady(DefaultConstructorMarker marker) {
            this();
        }
    }
}
