/*
 * Downloads custom menu metadata and hands it to a saver, storing the save time in the login
 * preferences. fetch does nothing when offline, gets the response body through fetchMetadata, and
 * records the current time only after the saver accepts the body. getLastSavedTime reads that time
 * back and gives 0 if it was never saved.
 */
package core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

import o.AppLogger;
import o.AttachmentUploadParams;
import o.ClassResolver;
import o.DateRange;
import o.HttpClient;
import o.MetadataFactory;
import o.PreferenceStore;

public class CustomMenuMetaFetcher implements DateRange {
    private Context context;
    /**
     * The same key is used when the time is written and when it is read.
     */
    private final String lastSavedTimeKey = "CustomMenuLastSavedTime";
    private PreferenceStore preferenceStore;

    public CustomMenuMetaFetcher(Context context) {
        this.context = context;
        this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams parser) {
        // Returns false without making any request when offline.
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        String metaData = fetchMetadata();
        if (metaData == null) {
            AppLogger.log("fetch : Response is null", "CustomMenuMetaFetcher");
            return false;
        } else if (parser.save(this.context, metaData)) {
            // Stored as epoch milliseconds only on a successful save, so a rejected save keeps the
            // previous time.
            saveLastSavedTime(new Date().getTime());
            return true;
        } else {
            AppLogger.log("fetch : Could not save the data " + metaData, "CustomMenuMetaFetcher");
            return false;
        }
    }

    @Override
    public long getLastSavedTime() {
        return this.preferenceStore.getLong("CustomMenuLastSavedTime", 0L);
    }

    private String fetchMetadata() {
        String metaData = null;
        try {
            HttpClient client = MetadataFactory.create(this.context, 3);
            String userKey;
            // The user key comes from a static method invoked reflectively; a failure is rethrown
            // as its cause when it has one, and the outer catch turns any Exception into a null
            // result, while an Error escapes.
            try {
                Object[] args = {this.context};
                // The key provider class is resolved at runtime and its static method is invoked by name.
                userKey = (String) ((Class) ClassResolver.resolve(9 - View.MeasureSpec.getMode(0),
                        (char) TextUtils.getOffsetAfter("", 0), 16 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("notifyNotificationWithChannel", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The user key is the only argument to the GET call.
            LSHttpResponse responseData = client.get(userKey);
            // A 200 returns the body at once; any other status still returns the body when no
            // error is set and the body is non-null.
            if (responseData != null && responseData.getStatusCode() == 200) {
                return responseData.getBody();
            }
            if (responseData != null && responseData.getError() == null && responseData.getBody() != null) {
                metaData = responseData.getBody();
            }
        } catch (Exception e) {
        }
        // Null when the request fails, an exception is caught, or the response carries an error or
        // no body.
        return metaData;
    }

    private void saveLastSavedTime(long lastSavedTime) {
        this.preferenceStore.putLong("CustomMenuLastSavedTime", lastSavedTime);
    }

    /**
     * Casting through the type parameter lets a checked Throwable be thrown without a throws
     * clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
