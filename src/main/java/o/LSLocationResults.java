/*
 * Implements DateRange for sales activity settings. When online, fetch gets a response body with
 * an HTTP GET, passes it to the caller's AttachmentUploadParams to save, and records the time
 * under "SalesActivitySettingLastSavedTime" in the "LOGIN_DETAILS" preference store. The request
 * target comes from a static method called by reflection. Any Exception while fetching yields
 * null, which fetch logs and reports as false.
 */
package o;

import android.content.Context;

import java.util.Date;

public class LSLocationResults implements DateRange
{
    private final String key;
    private Context context;
    private PreferenceStore preferences;
    
    public LSLocationResults(final Context context) {
        this.key = "SalesActivitySettingLastSavedTime";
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
            AppLogger.log("fetch : Response is null", "SalesActivitySettingMetaFetcher");
            return false;
        }
        // On success the current epoch milliseconds are stored for getLastSavedTime. On failure
        // the response body is logged in full.
        if (params.save(this.context, metadata)) {
            this.saveLastSavedTime(new Date().getTime());
            return true;
        }
        AppLogger.log("fetch : Could not save the data " + metadata, "SalesActivitySettingMetaFetcher");
        return false;
    }
    
    @Override
    public long getLastSavedTime() {
        // Returns 0 until a fetch has saved successfully.
        return this.preferences.getLong("SalesActivitySettingLastSavedTime", 0L);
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
                    requestParam = (String)((Class)IPublicClientApplication.resolveClass(android.graphics.Color.rgb(0, 0,
                            0) + 16777225, (char)(android.os.Process.getThreadPriority(0) + 20 >> 6),
                            17 - android.graphics.Color.red(0)))
                            .getMethod("MediaBrowserCompat$MediaBrowserImplBase$1", Context.class).invoke(null, args);
                }
                catch (Throwable t) {
                    // The cause thrown by the reflected method is rethrown. An Exception is
                    // swallowed by the catch below and gives null, while an Error goes on to
                    // sneakyThrow.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // A GET with no request body, unlike the POST that task metadata uses.
                final com.brilerel.app.models.LSHttpResponse fetch = metadata.get(requestParam);
                // result stays null unless the response exists, carries no error and has a
                // non-null body.
                if (fetch != null && fetch.getError() == null && fetch.getBody() != null) {
                    result = fetch.getBody();
                }
            }
            catch (Exception ex) {
            }
            return result;
        }
        catch (Throwable undeclared) {
            // Rethrows non-Exception throwables unchanged, without wrapping them.
            throw sneakyThrow(undeclared);
        }
    }
    
    private void saveLastSavedTime(final long time) {
        this.preferences.putLong("SalesActivitySettingLastSavedTime", time);
    }
    
    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the original throwable is thrown as it is.
        throw (T)thrown;
    }
}
