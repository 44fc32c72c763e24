/*
 * Downloads a call configuration string and stores it through a caller-supplied ConfigSaver. fetch
 * fails without a network, when fetchConfig yields null, or when the saver rejects the body. Only
 * a successful save writes the current time into the LOGIN_DETAILS preferences, which
 * getLastSavedTime reads back, with 0 meaning never saved. fetchConfig needs a stored username and
 * password, gets the request URL through reflection, and sends one request parameter with the
 * ApiClient.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CloudCallConfigFetcher implements CallConfigSource {
    private Context context;
    private PreferenceStore preferences;
    private final String lastSavedTimeKey = "CloudCallConfigurationLastSavedTime";

    public CloudCallConfigFetcher(Context context) {
        this.context = context;
        preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(ConfigSaver saver) {
        if (AppUtils.isOffline((context)))
            return false;

        String response = fetchConfig();
        if (response == null) {
            ErrorLogger.log("fetch : Response is null", "CloudCallConfigurationFetcher");
            return false;
        }

        if (saver.save(context, response)) {
            saveLastSavedTime(new Date().getTime());
            return true;
        }
        else {
            ErrorLogger.log("fetch : Could not save the data "+response, "CloudCallConfigurationFetcher");
            return false;
        }

    }

    @Override
    public long getLastSavedTime() {
        return preferences.getLong(lastSavedTimeKey, 0);
    }

    private String fetchConfig() {
        String response = null;
        try {
            String username = CredentialStoreProvider.getInstance().getStore(context).getUsername();
            String password = CredentialStoreProvider.getInstance().getStore(context).getPassword();
            // A null or empty credential skips the request, and the method returns null.
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                ApiClient apiClient = MetadataFactory.create();
                String requestUrl;
                try {
                    // The username goes at index 0 and the password at index 1 to fill the two
                    // String parameters in order; invoke gets a null receiver, so the target
                    // method must be static.
                    Object[] args = new Object[2];
                    args[1] = password;
                    args[0] = username;
                    // the request URL comes from a reflectively resolved method
                    requestUrl = (String) ((Class) ReflectUtility.reflectVirtualStaticVoidMethod(9 - KeyEvent.keyCodeFromString(""),
                            (char) (Color.rgb(0, 0, 0) + 16777216),
                            TextUtils.lastIndexOf("", '0', 0) + 18))
                            .getMethod("onNavigationEvent", String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps a thrown exception as its cause, so the cause is
                    // rethrown when present. An Exception rethrown here is swallowed by the outer
                    // catch and leaves the result null, while an Error passes through.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrowUnchecked(cause);
                    }
                    throw rethrowUnchecked(e);
                }
                LSHttpResponse httpResponse = apiClient.execute(requestUrl, buildRequestParams());
                // A null response, or one that carries an error, leaves the result null, which
                // fetch reports as a failure.
                if (httpResponse != null && httpResponse.getError() == null) {
                    response = httpResponse.getBody();
                }
            }

        }
        catch (Exception e) {
            // Ignore exception
        }
        return response;
    }

    private List<KeyValuePair> buildRequestParams() {
        List<KeyValuePair> deviceDetails = new ArrayList<>();
        deviceDetails.add(new KeyValuePair("SupportOpportunityMailMerge", "true"));

        return deviceDetails;
    }

    private void saveLastSavedTime(long currentTime) {
        preferences.putLong(lastSavedTimeKey, currentTime);
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw, since the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
