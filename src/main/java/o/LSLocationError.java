/*
 * Implements DateRange for task metadata. When online, fetch gets a response body through an
 * HttpClient from MetadataFactory and passes it to the caller's AttachmentUploadParams to save.
 * After a successful save it records the time under "TaskMetaLastSavedTime" in the "LOGIN_DETAILS"
 * preference store. The POST target comes from a static method called by reflection, and any
 * Exception in fetching yields null, which fetch logs and reports as false.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Date;

public class LSLocationError implements DateRange
{
    private final String key;
    private Context context;
    private PreferenceStore preferences;
    
    public LSLocationError(final Context context) {
        this.key = "TaskMetaLastSavedTime";
        this.context = context;
        this.preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }
    
    @Override
    public boolean fetch(final AttachmentUploadParams params) {
        // Offline it returns false without fetching, and the saved time is left
        // unchanged.
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        final String metadata = this.fetchMetadata();
        if (metadata == null) {
            AppLogger.log("fetch : Response is null", "TaskMetaItemFetcher");
            return false;
        }
        // On success the current epoch milliseconds are stored for getLastSavedTime. On failure
        // the whole body is logged.
        if (params.save(this.context, metadata)) {
            this.saveLastSavedTime(new Date().getTime());
            return true;
        }
        AppLogger.log("fetch : Could not save the data " + metadata, "TaskMetaItemFetcher");
        return false;
    }
    
    @Override
    public long getLastSavedTime() {
        // Returns 0 until a save has succeeded.
        return this.preferences.getLong("TaskMetaLastSavedTime", 0L);
    }
    
    private String fetchMetadata() {
        try {
            String result = null;
            try {
                final HttpClient metadata = MetadataFactory.create(this.context, 3);
                final Context context = this.context;
                String requestParam;
                try {
                    // Obtains the request parameter through a reflectively resolved class
                    final Object[] args = { context };
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    requestParam = (String)((Class)IPublicClientApplication.resolveClass((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 8, (char)View.getDefaultSize(0, 0),
                            TextUtils.indexOf("", '0') + 18)).getMethod("fromMediaItem", Context.class).invoke(null, args);
                }
                catch (Throwable t) {
                    // Reflection wraps errors thrown by the invoked method, and rethrowing the
                    // cause exposes the real one. An Exception is swallowed below and gives null;
                    // other throwables reach sneakyThrow.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final com.brilerel.app.models.LSHttpResponse fetch = metadata.post(requestParam, this.buildRequestBody());
                // The body is kept only when the response exists, has no error and has a non-null
                // body; otherwise null is returned.
                if (fetch != null && fetch.getError() == null && fetch.getBody() != null) {
                    result = fetch.getBody();
                }
            }
            catch (Exception ex) {
            }
            return result;
        }
        catch (Throwable undeclared) {
            // Throwables that are not Exceptions, such as Errors, are rethrown unchanged as if
            // unchecked.
            throw sneakyThrow(undeclared);
        }
    }
    
    private String buildRequestBody() {
        // The posted JSON carries columnName and columnValue, both empty strings.
        final JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("columnName", "");
        jsonBuilder.put("columnValue", "");
        return jsonBuilder.toString();
    }
    
    private void saveLastSavedTime(final long time) {
        this.preferences.putLong("TaskMetaLastSavedTime", time);
    }
    
    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged whatever its type;
        // the return type only lets callers write throw.
        throw (T)thrown;
    }
}
