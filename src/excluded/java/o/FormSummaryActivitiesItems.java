/*
 * Fetches a home-page metadata string and stores it through the caller's saver, stamping the
 * success time under "HomePageMetaLastSavedTime" in "LOGIN_DETAILS". fetch returns false offline.
 * If the current ThemeHolder entry reports isEnabled false, or a reflectively obtained
 * subscription value is empty, fetch stamps the time and returns true without any request.
 * Otherwise fetchData builds a URL by another reflective call, requests it and returns a
 * non-empty, error-free body. fetch saves that body and stamps the time only when the save
 * succeeds.
 */
package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public final class FormSummaryActivitiesItems implements MetaFetcher
{
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final String key;
    private final PreferenceStore prefs;
    
    public FormSummaryActivitiesItems(final Context context) {
        this.context = context;
        this.key = "HomePageMetaLastSavedTime";
        this.prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }
    
    // Default-argument bridge: bit 0 of the mask means the context was left out.
    public FormSummaryActivitiesItems(final Context context, final int n, final ConstructorMarker constructorMarker) {
        // For example, a mask of 1 replaces the context with null, while 0 keeps the passed one;
        // other bits are ignored.
        this((n & 0x1) != 0x0 ? null : context);
    }

    public FormSummaryActivitiesItems() {
        // Passes mask 1, so the instance is built with a null context.
        this(null, 1, null);
    }
    
    @Override
    public boolean fetch(final MetaSaver metaSaver) {
        try {
            Checks.requireParam(metaSaver, "metaItemFetcherDisposer");
            boolean b = false;
            if (!NetworkChecks.isOffline(this.context)) {
                // With the feature disabled no request is made, yet the time is stamped and true
                // returned, so callers see a fresh save.
                if (!ThemeHolder.instance.current().isEnabled(this.context)) {
                    this.saveTime(new Date().getTime());
                    return true;
                }
                final Context context = this.context;
                final Object subscription;
                try {
                    // The lookup is done at runtime and called by reflection.
                    final Object[] args = {context};
                    subscription = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 10,
                            (char) (KeyEvent.getMaxKeyCode() >> 16), android.os.Process.getGidForName("") + 18))
                            .getMethod("subscribe", Context.class).invoke(null, args);
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null or empty subscription value also counts as success without a request;
                // only a non-empty one leads to fetchData.
                if (TextUtils.isEmpty((CharSequence) subscription)) {
                    this.saveTime(new Date().getTime());
                    b = true;
                }
                else {
                    final String data = this.fetchData();
                    if (data == null) {
                        FetchLogger.warn("fetch : Response is null", "HomePageMetaFetcher");
                    }
                    else if (metaSaver.save(this.context, data)) {
                        this.saveTime(new Date().getTime());
                        b = true;
                    }
                    else {
                        FetchLogger.warn("fetch : Could not save the data " + data, "HomePageMetaFetcher");
                    }
                }
            }
            // b stays false when offline, on a null response or on a failed save.
            return b;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private final String fetchData() {
        try {
            final MetadataClient create = MetadataFactory.createForHomePage(this.context);
            final Context context = this.context;
            final String url;
            try {
                // The request builder is looked up at runtime and called by reflection.
                final Object[] args = {context};
                url = (String) ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 9,
                        (char) (android.os.Process.myTid() >> 22), ImageFormat.getBitsPerPixel(0) + 18))
                        .getMethod("subscribe", Context.class).invoke(null, args);
            } catch (final Throwable e) {
                // Rethrowing the invocation wrapper's cause exposes the builder's own exception;
                // lookup failures without a cause are rethrown directly.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final LSHttpResponse parse = create.parse(url);
            if (parse != null) {
                final CharSequence body = parse.getBody();
                // The body must be non-null, non-empty and error-free; an empty body, for example,
                // returns null, which fetch logs as a null response.
                if (body != null && body.length() != 0 && parse.getError() == null) {
                    return parse.getBody();
                }
            }
            return null;
        } catch (final Throwable thrown) {
            // With no Exception catch here, a failed request or builder call propagates out of
            // fetch instead of returning false.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public long lastSavedTime() {
        // Returns 0 until the first stamp.
        return this.prefs.getLong(this.key, 0L);
    }
    
    private final void saveTime(final long n) {
        this.prefs.putLong(this.key, n);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final ConstructorMarker marker) {
            this();
        }
    }
}
