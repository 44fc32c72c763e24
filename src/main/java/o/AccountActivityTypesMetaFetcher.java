/*
 * Downloads account activity type metadata, passes the raw response text to a caller-supplied
 * repository, and keeps the time of the last successful save in preferences. fetch returns true
 * when the account feature is disabled or the save succeeds. It returns false when offline, when
 * no response arrives, or when saving fails. fetchFromServer gets the request method name from a
 * reflective static call, posts an empty JsonBuilder body and returns null on any Exception.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

/**
 * Downloads account activity type metadata into a saver and stores when it was last saved.
 */
public class AccountActivityTypesMetaFetcher implements DateRange {

    private PreferenceStore preferenceStore;
    private Context context;
    /**
     * Preference key for the last successful save time, in epoch milliseconds.
     */
    private final String lastSavedTimeKey = "AccountActivityTypesMetaFetcherLastSavedTime";

    public AccountActivityTypesMetaFetcher(Context context){
        this.context = context;
        preferenceStore = new PreferenceStore(this.context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams repository) {

        // A disabled account feature counts as success, so nothing is fetched and the saved time
        // does not change.
        if (!FetchCriteria.getInstance().isAccountEnabled(context)) return true;

        if (common.NetworkUtils.isOffline(context)) return false;

        String response = fetchFromServer();
        if (response == null) {
            AppLogger.log("fetch : Response is null", "AccountActivityTypesMetaFetcher");
            return false;
        }

        if (repository.save(context, response)) {
            // The timestamp advances only after the repository reports a successful save.
            saveLastSavedTime(new Date().getTime());
            return true;
        } else {
            AppLogger.log("fetch : Could not save the data " + response, "AccountActivityTypesMetaFetcher");
            return false;
        }
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 when no save has ever succeeded.
        return preferenceStore.getLong(lastSavedTimeKey, 0);
    }

    private void saveLastSavedTime(long time) {
        preferenceStore.putLong(lastSavedTimeKey, time);
    }


    private String fetchFromServer(){
        try {
        String response = null;
        try {
            HttpClient metadataRepo = MetadataFactory.getInstance(context);
            String fetchLatestDataMethodCall;
            try {
                // The target is invoked with a null receiver, so onMessageChannelReady must be
                // static and take one Context.
                Object[] args = {context};
                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                char classKey = (char) Drawable.resolveOpacity(0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The method call name comes from a class resolved at runtime
                fetchLatestDataMethodCall = (String) ((Class<?>) ClassRegistry.lookup(classIndex, classKey,
                        17 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("onMessageChannelReady", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's failure; rethrowing the cause exposes the real
                // error. An Exception is then swallowed below, while an Error escapes through the
                // outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String requestBody = buildRequestBody();

            LSHttpResponse httpResponse = metadataRepo.post(fetchLatestDataMethodCall, requestBody);
            // A null response or one that carries an error leaves response null, which fetch logs
            // and reports as failure.
            if (httpResponse != null && httpResponse.getError() == null) {
                response = httpResponse.getResponse();
            }
        } catch (Exception ex){


        }
        return response;
        } catch (Throwable t) {
            // Only non-Exception throwables get here, and they are rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    private String buildRequestBody() {
        // No fields are added, so the body is whatever an empty JsonBuilder prints.
        JsonBuilder b = new JsonBuilder();
        return b.toString();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
