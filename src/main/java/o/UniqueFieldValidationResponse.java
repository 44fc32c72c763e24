/*
 * Fetches menu setting metadata over the network and hands it to the given params to save. fetch
 * returns false when offline, when no body comes back, or when saving fails. Only a successful
 * save writes the current time under MenuSettingLastSavedTimeV2 in LOGIN_DETAILS, which
 * getLastSavedTime reads back as 0 if nothing was ever saved.
 */
package o;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class UniqueFieldValidationResponse implements DateRange {
    private final Context context;
    private final String key;
    private final PreferenceStore store;

    public UniqueFieldValidationResponse(Context context) {
        this.key = "MenuSettingLastSavedTimeV2";
        this.context = context;
        this.store = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public long getLastSavedTime() {
        return this.store.getLong("MenuSettingLastSavedTimeV2", 0L);
    }

    @Override
    public boolean fetch(AttachmentUploadParams attachmentUploadParams) {
        if (common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        String data = fetchMetadata();
        if (data == null) {
            AppLogger.log("fetch : Response is null", "MenuSettingMetaFetcher");
            return false;
        }
        if (attachmentUploadParams.save(this.context, data)) {
            // The time is stored as epoch milliseconds.
            saveLastSavedTime(new Date().getTime());
            return true;
        }
        AppLogger.log("fetch : Could not save the data " + data, "MenuSettingMetaFetcher");
        return false;
    }

    private String fetchMetadata() {
        try {
            String result = null;
            try {
                HttpClient metadata = MetadataFactory.get(this.context);
                String request;
                try {
                    // the request value comes from a helper class that is loaded reflectively
                    Object[] args = {this.context};
                    int index = TextUtils.getCapsMode("", 0, 0) + 9;
                    char seed = (char) (-1 - android.os.Process.getGidForName(""));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // onResult is called as a static method (null target) with the context as its
                    // only argument, and its result is cast to String.
                    request = (String) ((Class) IPublicClientApplication.resolveClass(index, seed,
                            17 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                            .getMethod("onResult", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective failure is unwrapped to its cause, so whatever onResult threw
                    // is rethrown instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse response = metadata.get(request);
                // Only a response with no error and a non-null body is used; otherwise result
                // stays null.
                if (response != null && response.getError() == null && response.getBody() != null) {
                    result = response.getBody();
                }
            } catch (Exception e) {
            }
            // Any Exception from the lookup, the reflective call or the request has already been
            // swallowed, leaving null; only a Throwable that is not an Exception reaches the outer
            // catch.
            return result;
        } catch (Throwable t) {
            // Rethrows the Throwable unchanged and unwrapped, since the compiler treats the
            // generic throw as unchecked.
            throw sneakyThrow(t);
        }
    }

    private void saveLastSavedTime(long time) {
        this.store.putLong("MenuSettingLastSavedTimeV2", time);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
