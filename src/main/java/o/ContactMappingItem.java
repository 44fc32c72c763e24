/*
 * Downloads a payload and hands it to a caller-supplied saver, keeping the time of the last
 * successful save under "CustomTabLastSavedTime" in the "LOGIN_DETAILS" preference store. fetch
 * returns false when offline, when no response is obtained, or when saving fails; only a
 * successful save updates the timestamp that getLastSavedTime reads back. fetchResponse resolves
 * the URL reflectively and turns any exception into a null response.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class ContactMappingItem implements DateRange {

    private PreferenceStore preferenceStore;
    private final String prefKey;

    private Context context;

    public ContactMappingItem(Context context) {
        this.prefKey = "CustomTabLastSavedTime";
        this.context = context;
        preferenceStore = new PreferenceStore(this.context, "LOGIN_DETAILS");

    }

    @Override
    public boolean fetch(AttachmentUploadParams saver) {
        // Unlike ContactMappingField, there is no feature check; only being offline stops the
        // fetch.
        if (common.NetworkUtils.isOffline(context)){ return false;}
        String response = fetchResponse();
        if (response == null) {
            AppLogger.log("fetch : Response is null", "CustomTabMetaFetcher");
            return false;
        }
        if (saver.save(context,response)) {
            long newTime = new Date().getTime();
            saveLastFetchTime(newTime);
            return true;
        }
        AppLogger.log("fetch : Could not save the data " + response, "CustomTabMetaFetcher");
        return false;
    }

    @Override
    public long getLastSavedTime() {
        // 0 means no successful save has been recorded yet.
        return preferenceStore.getLong(prefKey, 0);
    }

    private String fetchResponse() {
        String response = null;
        try {
            HttpClient metadataInterface = MetadataFactory.create(context, 3);
            String url;
            // The request URL is resolved through a method looked up at runtime.
            try {
                Object[] args = {context};
                int lookupIndex = MotionEvent.axisFromString("") + 10;
                char lookupKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The static method "ITrustedWebActivityService$Stub"(Context) of the looked-up
                // class is invoked with a null receiver to produce the URL.
                url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(lookupIndex, lookupKey,
                        18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("ITrustedWebActivityService$Stub", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // The invoked method's own exception arrives as the cause of the reflective
                // wrapper, so it is rethrown in preference to the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            LSHttpResponse httpResponse = metadataInterface.get(url);
            // Status 200 returns the body; any other status still returns it when no error is set,
            // so a non-200 body without an error also counts as a response.
            if (httpResponse != null && httpResponse.getStatusCode() == 200) {
                response = httpResponse.getResponse();
            } else if (httpResponse != null && httpResponse.getError() == null) {
                response = httpResponse.getResponse();
            }
            return  response;
        } catch (Exception ex) {
        }
        // An Exception thrown anywhere above, including one rethrown from the reflective call,
        // leaves the result null; an Error is not caught and still propagates.
        return response;
    }

    private void saveLastFetchTime(long time) {
        preferenceStore.putLong(prefKey,time);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
