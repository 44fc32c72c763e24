/*
 * Fetches account-type metadata with a POST request and passes the response body text to a save
 * handler, recording the save time in the LOGIN_DETAILS preferences on success. fetch returns
 * false when the device is offline, the request fails or returns an error, or the handler rejects
 * the data. getLastSavedTime returns 0 until a save succeeds, and no lock is taken around a fetch.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class SavedOptions implements DateRange {

    private Context context;
    private PreferenceStore preferences;

    public SavedOptions(Context context) {
        this.context = context;
        preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams handler) {
        // With accounts not enabled it returns true, without fetching or touching the save time.
        if(!FetchCriteria.getInstance().isAccountEnabled(context)) {
            return true;
        }
        // The offline check comes after the account check, so disabled accounts report success
        // even with no network.
        if(common.NetworkUtils.isOffline(this.context)) {
            return false;
        }
        String accountType = fetchAccountTypes();
        if (accountType == null) {
            AppLogger.warn("fetch : Response is null", "AccountTypeMetaFetcher");
            return false;
        }

        // The handler receives the raw body string, and the timestamp moves only when it reports
        // success.
        if (handler.save(this.context, accountType)) {
            setLastSavedTime(new Date().getTime());
            return true;
        } else {
            AppLogger.warn("fetch : Could not save the data " + accountType, "AccountTypeMetaFetcher");
            return false;
        }
    }

    private String fetchAccountTypes() {
        try {
            try {
                HttpClient accountTypeMeta = MetadataFactory.create(context, 3);
                String response;
                // The request value comes from a helper method that is looked up by reflection.
                try {
                    Object[] args = {context};
                    response = (String) ((Class) IPublicClientApplication.resolveClass(MotionEvent.axisFromString("")
                            + 10, (char) (android.os.Process.myPid() >> 22),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 17))
                            .getMethod("asInterface", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // The cause of a wrapped reflection failure is rethrown so the underlying
                    // exception is what gets handled.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The string returned by the reflected call is passed first, together with the
                // body built below.
                LSHttpResponse httpResponse = accountTypeMeta.post(response, buildRequestBody());
                if (httpResponse == null || httpResponse.getError() != null) {
                    AppLogger.warn("callAccountTypeAPI : Response is null", "AccountTypeMetaFetcher");
                    return null;
                }
                return httpResponse.getBody();
            } catch (Exception e) {
                // Any Exception leads to null, which fetch logs and turns into false.
                return null;
            }
        } catch (Throwable t) {
            // Errors propagate out of fetch without being declared.
            throw sneakyThrow(t);
        }
    }

    private String buildRequestBody() {
        JsonBuilder builder = new JsonBuilder();
        // Nothing is added to the builder, so this sends whatever text an empty JsonBuilder
        // produces.
        return builder.toString();
    }

    @Override
    public long getLastSavedTime() {
        // The key string is repeated in setLastSavedTime, and both must stay the same.
        return preferences.getLong("account_type_last_save_time", 0);
    }

    private void setLastSavedTime(long time) {
        preferences.putLong("account_type_last_save_time", time);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
