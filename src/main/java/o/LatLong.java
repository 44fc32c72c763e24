/*
 * Fetches permission-template metadata from the network and hands it to the given
 * AttachmentUploadParams to save. fetch returns false when the device is offline, when no body
 * comes back, or when the save fails. Only a successful save writes the current time to the
 * LOGIN_DETAILS preferences, and getLastSavedTime reads that time back.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;

import java.util.Date;

public class LatLong implements DateRange {
    private final String key;
    private Context context;
    private PreferenceStore preferences;

    public LatLong(final Context context) {
        super();
        this.key = "PermissionTemplateLastSavedTime";
        this.context = context;
        this.preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(final AttachmentUploadParams attachmentUploadParams) {
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        final String fetchMetadata = this.fetchMetadata();
        if (fetchMetadata == null) {
            AppLogger.log("fetch : Response is null", "PermissionTemplateMetaFetcher");
            return false;
        }
        if (!attachmentUploadParams.save(this.context, fetchMetadata)) {
            AppLogger.log("fetch : Could not save the data " + fetchMetadata, "PermissionTemplateMetaFetcher");
            return false;
        }
        // Milliseconds since the epoch, written only after the data has been saved successfully.
        this.storeLastSavedTime(new Date().getTime());
        return true;
    }

    @Override
    public long getLastSavedTime() {
        // A result of 0 means no successful fetch has been recorded yet.
        return this.preferences.getLong(this.key, 0L);
    }

    private String fetchMetadata() {
        try {
            String body = null;
            // Any Exception in this block, including one rethrown from the lookup below, leaves
            // body null, which fetch treats as no response. Other Throwables reach the outer catch
            // and are rethrown unchecked.
            try {
                final HttpClient requester = MetadataFactory.create(this.context, 3);
                final Context context = this.context;
                String endpoint;
                // The endpoint is obtained through a reflective lookup; wrapped failures are unwrapped.
                try {
                    Object[] args = {context};
                    float length = PointF.length(0.0F, 0.0F);
                    endpoint = (String) ((Class) IPublicClientApplication.resolveClass(9
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) TextUtils.getOffsetAfter("", 0),
                            16 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("MediaBrowserCompat$MediaBrowserImplApi21$4", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final com.brilerel.app.models.LSHttpResponse response = requester.get(endpoint);
                // A body is kept only when the response exists, reports no error and has a body;
                // in every other case null is returned.
                if (response != null && response.getError() == null && response.getBody() != null) {
                    body = response.getBody();
                }
            }
            catch (Exception ex) {
            }
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void storeLastSavedTime(final long n) {
        this.preferences.putLong(this.key, n);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
