/*
 * Fetches lead-card metadata as a string, passes it to the caller's saver and stamps the success
 * time under "LeadCardMetaLastSavedTime" in "LOGIN_DETAILS". fetch returns false offline, on no
 * data or on a failed save. fetchData builds the URL reflectively and sends a GET, folding any
 * Exception into a null result, so only non-Exception Throwables escape through sneakyThrow.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class FormTab implements MetaFetcher
{
    private final String key;
    private Context context;
    private PreferenceStore prefs;
    
    public FormTab(final Context context) {
        super();
        this.key = "LeadCardMetaLastSavedTime";
        this.context = context;
        this.prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }
    
    @Override
    public boolean fetch(final AttachmentUploadParams metaSaver) {
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        final String data = this.fetchData();
        if (data == null) {
            AppLogger.warn("fetch : Response is null", "LeadCardMetaItemFetcher");
            return false;
        }
        if (metaSaver.save(this.context, data)) {
            this.saveTime(new Date().getTime());
            return true;
        }
        // The rejected data is included in the warning text.
        AppLogger.warn("fetch : Could not save the data " + data, "LeadCardMetaItemFetcher");
        return false;
    }
    
    @Override
    public long getLastSavedTime() {
        // Returns 0 until the first successful save.
        return this.prefs.getLong("LeadCardMetaLastSavedTime", 0L);
    }
    
    private String fetchData() {
        try {
            // Stays null unless a response passes the check below, so every failed or rejected
            // request yields null.
            String data = null;
            try {
                final HttpClient create = MetadataFactory.create(this.context);
                final Context context = this.context;
                final String url;
                try {
                    // The request builder is looked up at runtime and called by reflection.
                    final Object[] args = {context};
                    url = (String) ((Class) ClassResolver.resolve(9
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.indexOf("", "", 0, 0),
                            android.graphics.Color.blue(0) + 17)).getMethod("unsubscribe", Context.class)
                            .invoke(null, args);
                } catch (final Throwable e) {
                    // Rethrowing the invocation wrapper's cause lets the builder's own exception
                    // reach the catch below, where it becomes null.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final LSHttpResponse parse = create.get(url);
                // An empty body passes this check and is returned, then handed to the saver.
                if (parse != null && parse.getError() == null && parse.getBody() != null) {
                    data = parse.getBody();
                }
            }
            catch (final Exception ex) {
                // A failed request is treated as no data.
            }
            return data;
        }
        catch (final Throwable thrown) {
            // Only Errors and other non-Exception Throwables reach here.
            throw sneakyThrow(thrown);
        }
    }
    
    private void saveTime(final long n) {
        this.prefs.putLong("LeadCardMetaLastSavedTime", n);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
