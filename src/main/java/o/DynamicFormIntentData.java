/*
 * Downloads custom action metadata, hands it to the given params to save, and on success stores
 * the time in LOGIN_DETAILS preferences. fetch returns true only when online, a body came back,
 * and saving succeeded. getLastSavedTime reads that stored time, or 0 if no fetch has yet
 * succeeded.
 */
package o;

import android.content.Context;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class DynamicFormIntentData implements DateRange {
    private final String lastSavedKey = "CustomActionLastSavedTime";
    private Context context;
    private  PreferenceStore preferences;
    public  DynamicFormIntentData(Context context) {
        this.context = context;
        this.preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams param) {
        // Returns early without touching the stored timestamp when offline.
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }

        String data = this.fetchData();
        if (data == null) {
            AppLogger.log("fetch : Response is null",  "CustomActionMetaFetcher");
            return false;
        }

        // The stored time changes only when saving succeeds.
        boolean status = param.save(this.context, data);
        if (status) {
            // Milliseconds since the epoch, the value getLastSavedTime returns.
            this.saveLastSavedTime(new Date().getTime());
            return true;
        } else {
            AppLogger.log("fetch : Could not save the data " + data,  "CustomActionMetaFetcher");
        }

        return false;
    }

    @Override
    public long getLastSavedTime() {
        // 0 means no fetch has ever been saved.
        return preferences.getLong(this.lastSavedKey, (long) 0);
    }

    private String fetchData() {
        try {
            HttpClient metadata;
            LSHttpResponse response;

            try {
                metadata = MetadataFactory.create(this.context, 3);
                String source;
                try {
                    Object[] args = {this.context};
                    // the target class is resolved at run time from an encoded table
                    source = (String) ((Class) ClassTable.lookup(9
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            17 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("getActiveNotifications", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps the target's exception in
                    // InvocationTargetException, so the cause is rethrown. Any Exception then
                    // reaches the catch below and gives null.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An exception from the request also gives null.
                response = metadata.get(source);
            } catch (Exception ignored) {
                return null;
            }

            // A null response, a reported error or a missing body all count as no data.
            if (response == null || response.getError() != null || response.getBody() == null) {
                return null;
            } else {
                return response.getBody();
            }
        } catch (Throwable thrown) {
            // Only non-Exception throwables, such as Errors, reach here and are rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private void saveLastSavedTime(long timestamp) {
        this.preferences.putLong(this.lastSavedKey, timestamp);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unwrapped without being
     * declared. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
