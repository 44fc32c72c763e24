/*
 * Fetches an LMT metadata string, passes it to the caller's saver and stamps the success time
 * under "LMTMetaFetcherLastSavedTime" in "LOGIN_DETAILS". The public constructor rejects a null
 * context. fetch returns false offline, when fetchData yields null or when the save fails.
 * fetchData checks only the response error, so an empty body is handed to the saver.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class FormSummaryItem implements MetaFetcher
{
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private PreferenceStore prefs;
    
    public FormSummaryItem(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }
    
    private final void saveTime(final long n) {
        this.prefs.putLong("LMTMetaFetcherLastSavedTime", n);
    }
    
    private final String fetchData() {
        try {
            final Context context = this.context;
            final String url;
            try {
                // The request builder is looked up at runtime and called by reflection.
                final Object[] args = {context};
                url = (String) ((Class) ClassResolver.resolve(9 - TextUtils.getOffsetAfter("", 0),
                        (char) Gravity.getAbsoluteGravity(0, 0), View.resolveSizeAndState(0, 0, 0) + 17))
                        .getMethod("search", Context.class).invoke(null, args);
            } catch (final Throwable e) {
                // Rethrowing the invocation wrapper's cause surfaces the builder's own exception;
                // lookup failures without a cause are rethrown as is.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final LSHttpResponse parse = MetadataFactory.create(this.context).get(url);
            // Only the error is checked: a null body returns null and an empty body returns an
            // empty string, which fetch then tries to save.
            if (parse != null && parse.getError() == null) {
                return parse.getBody();
            }
            return null;
        } catch (final Throwable thrown) {
            // Checked failures from the builder or the request propagate out of fetch unchecked.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public boolean fetch(final AttachmentUploadParams metaSaver) {
        Intrinsics.checkNotNullParameter(metaSaver, "metaItemFetcherDisposer");
        boolean b = false;
        if (!common.NetworkUtils.isOffline(this.context)) {
            final String data = this.fetchData();
            // Logged before the null check, so a missing response appears as "LMT Response -
            // null".
            ErrorLogger.debug("LMT Response - " + data, "LMTMetaFetcher");
            if (data == null) {
                ErrorLogger.warn("fetch : Response is null", "LMTMetaFetcher");
            }
            else if (metaSaver.save(this.context, data)) {
                this.saveTime(new Date().getTime());
                b = true;
            }
            else {
                ErrorLogger.warn("fetch : Could not save the data ", "LMTMetaFetcher");
            }
        }
        // b remains false offline, on a null body or on a failed save.
        return b;
    }
    
    @Override
    public long getLastSavedTime() {
        // Returns 0 until the first successful save.
        return this.prefs.getLong("LMTMetaFetcherLastSavedTime", 0L);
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
