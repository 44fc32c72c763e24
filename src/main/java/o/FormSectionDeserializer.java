/*
 * Fetches the home-builder setting as a raw string, passes it to the caller's saver and stamps the
 * success time under "HomeBuilderEnabledSettingFetcher" in "LOGIN_DETAILS". fetch returns false
 * offline, on an empty or failed response and on a failed save, and true only after a save.
 * fetchData builds the URL by a reflective call given the context and the HomePage setting name,
 * then sends a GET.
 */
package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class FormSectionDeserializer implements MetaFetcher {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final PreferenceStore prefs;
    /**
     * Both saveTime and getLastSavedTime read this key, so changing it in the constructor moves
     * the stored stamp.
     */
    private final String key;

    private final String fetchData() {
        try {
            final HttpClient create = MetadataFactory.create(this.context);
            // Passed as the builder's second argument, so the URL depends on which setting is
            // named.
            final String settingName = AppSetting.HomePage.getSettingName();
            final String url;
            try {
                // The request builder is looked up at runtime and called by reflection.
                final Object[] args = {this.context, settingName};
                url = (String) ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 9,
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)), View.resolveSize(0, 0) + 17))
                        .getMethod("getDefaultImpl", Context.class, String.class).invoke(null, args);
            } catch (final Throwable e) {
                // Unwrapping the invocation wrapper's cause rethrows the builder's own exception;
                // lookup failures carry no cause and are rethrown directly.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final LSHttpResponse parse = create.get(url);
            if (parse != null) {
                final CharSequence body = parse.getBody();
                // Null, empty or error responses fall through to null, which fetch logs as a null
                // response.
                if (body != null && body.length() != 0 && parse.getError() == null) {
                    return parse.getBody();
                }
            }
            return null;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getLastSavedTime() {
        return this.prefs.getLong(this.key, 0L);
    }

    private final void saveTime(final long n) {
        this.prefs.putLong(this.key, n);
    }

    public FormSectionDeserializer(final Context context) {
        this.context = context;
        this.key = "HomeBuilderEnabledSettingFetcher";
        this.prefs = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    // Default-argument bridge: bit 0 of the mask means the context was left out.
    public FormSectionDeserializer(final Context context, final int n, final ConstructorMarker constructorMarker) {
        // Mask bit 0 set, as in the no-argument constructor's call with 1, drops the context to
        // null.
        this((n & 0x1) != 0x0 ? null : context);
    }

    public FormSectionDeserializer() {
        this(null, 1, null);
    }

    @Override
    public boolean fetch(final AttachmentUploadParams metaSaver) {
        // A null saver fails here, before any network check.
        Intrinsics.checkNotNullParameter(metaSaver, "metaItemFetcherDisposer");
        boolean b = false;
        if (!common.NetworkUtils.isOffline(this.context)) {
            final String data = this.fetchData();
            if (data == null) {
                AppLogger.warn("fetch : Response is null", "HomeBuilderSettingFetch");
            }
            else if (metaSaver.save(this.context, data)) {
                this.saveTime(new Date().getTime());
                b = true;
            }
            else {
                AppLogger.warn("fetch : Could not save the data " + data, "HomeBuilderSettingFetch");
            }
        }
        return b;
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
