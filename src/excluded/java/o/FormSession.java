/*
 * Fetches a list of metadata items over HTTP, hands it to a caller-supplied MetaSaver and records
 * the success time in the "LOGIN_DETAILS" preference store, where lastSavedTime reads it back.
 * fetch holds the instance monitor and then a class-wide lock, so fetches from different instances
 * cannot overlap. Going offline or getting a null response returns false and leaves the retry
 * counter untouched. A failed save bumps the shared counter. A successful save with canSave set
 * resets the counter, stamps the time and marks the state synced.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;
import java.util.List;

public class FormSession implements MetaFetcher
{
    /**
     * Class-wide monitor shared by every instance; fetch takes it after the instance monitor, so
     * the lock order is this, then lock.
     */
    private static final Object lock;
    /**
     * Set true in the constructor; when false, even a successful save falls through to the
     * retry-counter increment and fetch returns false.
     */
    private boolean canSave;
    private final Context context;
    private final String key;
    private final PreferenceStore prefs;
    private stopAudioOnClick parser;
    
    public FormSession(final Context context) {
        super();
        this.key = "LeadMetaLastSavedTime";
        this.canSave = true;
        this.context = context;
        this.prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }
    
    @Override
    public boolean fetch(final MetaSaver metaSaver) {
        synchronized (this) {
            synchronized (FormSession.lock) {
                if (NetworkChecks.isOffline(this.context)) {
                    return false;
                }
                final List<MetaItem> list = this.fetchList();
                if (list == null) {
                    FetchLogger.warn("fetch : Response is null", "LeadMetaFetcher");
                    return false;
                }
                if (metaSaver.save(this.context, list)) {
                    if (this.canSave) {
                        RetryCounter.shared().reset(this.context, true);
                        this.saveTime(new Date().getTime());
                        StateTracker.instance().markSynced(this.context, true);
                        return true;
                    }
                }
                else {
                    FetchLogger.warn("fetch : Could not save the data ", "LeadMetaFetcher");
                }
                // Reached when the save fails or canSave is false; for example a stored count of 2
                // becomes 3, and both locks keep increments from this class from interleaving.
                RetryCounter.shared().setCount(this.context, RetryCounter.shared().getCount(this.context) + 1);
                return false;
            }
        }
    }
    
    @Override
    public long lastSavedTime() {
        return this.prefs.getLong("LeadMetaLastSavedTime", 0L);
    }
    
    private void saveTime(final long n) {
        this.prefs.putLong("LeadMetaLastSavedTime", n);
    }
    
    private List<MetaItem> fetchList() {
        try {
            try {
                final MetadataClient withRetries = MetadataFactory.createWithRetries(this.context, 3, true);
                final Context context = this.context;
                final String url;
                try {
                    // The request builder is looked up at runtime and called by reflection.
                    final Object[] args = {context};
                    final int classIndex = 8 - TextUtils.indexOf("", '0', 0, 0);
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    url = (String) ((Class) ClassResolver.resolve(classIndex,
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            17 - TextUtils.getOffsetBefore("", 0)))
                            .getMethod("MediaBrowserCompat$ConnectionCallback", Context.class).invoke(null, args);
                } catch (final Throwable e) {
                    // Method.invoke wraps whatever the builder throws in an
                    // InvocationTargetException, so its cause is rethrown to surface the builder's
                    // own failure; lookup errors such as a missing method have no cause and are
                    // rethrown as is.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final LSHttpResponse parse = withRetries.parse(url);
                if (parse == null || parse.getError() != null || parse.getBody() == null) {
                    return null;
                }
                this.parser = new stopAudioOnClick();
                final stopAudioOnClick parser = this.parser;
                // The anonymous subclass keeps List<MetaItem> as its generic supertype argument,
                // so getType() hands the deserializer the element type that erasure would
                // otherwise drop.
                return (List<MetaItem>) parser.onNavigationEvent(parse.getBody(),
                        new currentTimeUs<List<MetaItem>>() {}.getType());
            }
            catch (final Exception ex) {
                // Exceptions from the URL build, the request or parsing end here as null;
                // Throwables that are not Exceptions reach the outer catch instead.
                FetchLogger.warn(ex.getMessage(), "FetchLeadsMetaData");
                return null;
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        lock = new Object();
    }
}
