/*
 * Fetches a metadata body over the network, hands it to the caller's AttachmentUploadParams to
 * save, and records when that succeeded in the "LOGIN_DETAILS" preference store. fetch runs an
 * offline check, then the download, then the save. Only a successful save updates the timestamp
 * that getLastSavedTime reads back.
 */
package o;

import android.content.Context;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class CreatePasswordValidationsModel implements DateRange {
    private final String lastSavedTimeKey = "UserDetailSecretLastSavedTime";
    private Context context;
    private PreferenceStore preferenceStore;

    public CreatePasswordValidationsModel(Context context) {
        this.context = context;
        this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams attachmentUploadParams) {
        // When offline, returns false before any network call.
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        // Null stands for any download failure, since fetchSecretMetadata turns errors into null
        // instead of throwing.
        String fetchSecretMetadata = fetchSecretMetadata();
        if (fetchSecretMetadata == null) {
            AppLogger.log("fetch : Response is null", "UserDetailsSecretMetaFetcher");
            return false;
        }
        if (attachmentUploadParams.save(this.context, fetchSecretMetadata)) {
            // Stores wall-clock milliseconds since the epoch, and only after save reports success.
            saveLastSavedTime(new Date().getTime());
            return true;
        }
        AppLogger.log("fetch : Could not save the data", "UserDetailsSecretMetaFetcher");
        return false;
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 until the first successful save.
        return this.preferenceStore.getLong(this.lastSavedTimeKey, 0L);
    }

    private String fetchSecretMetadata() {
        try {
            String str = null;
            try {
                HttpClient client = MetadataFactory.create(this.context, 3);
                String url;
                // Reflective call; a wrapped cause is rethrown as is
                try {
                    Object[] args = {this.context};
                    url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(9
                            - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            android.graphics.Color.argb(0, 0, 0, 0) + 17))
                            .getMethod("MediaBrowserCompat$MediaItem$1", Context.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                LSHttpResponse response = client.get(url);
                // An error response or a missing response leaves str null; a success with no body
                // also yields null.
                if (response != null && response.getError() == null) {
                    str = response.getBody();
                }
            } catch (Exception unused) {
            }
            // Any Exception from the client, the reflective URL lookup or the request is swallowed
            // above, so this returns null. Only Errors and other non-Exception throwables reach
            // the outer catch.
            return str;
        } catch (Throwable throwable) {
            // Rethrows such throwables unchanged, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    private void saveLastSavedTime(long j) {
        this.preferenceStore.putLong(this.lastSavedTimeKey, j);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
