/*
 * Produces a string result for a ResultSource by running one request. It first calls a static
 * method, taking the context, on a class resolved at runtime to get the endpoint. It then builds a
 * list of Device name/value pairs holding the access and secret keys and executes the request
 * through the client from HttpClientFactory. The body is wrapped in a ClientInfo, or an LSError
 * takes its place when the response is missing, empty, marked as an error, or has a Status of
 * "error".
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ContextCredentialsProvider implements ResultSource<String> {
    private final Context context;

    public ContextCredentialsProvider(Context context) {
        // A null context is rejected at construction, so later calls can pass it on without
        // checking.
        ParameterChecks.checkNotNull(context, "context");
        this.context = context;
    }

    @Override // o.ResultSource
    public final ClientInfo<String> load() {
        return loadCredentials();
    }

    private final ClientInfo<String> loadCredentials() {
        try {
            String endpoint;
            try {
                // The endpoint is read from a class resolved at runtime and invoked reflectively
                Class providerClass = (Class) IPublicClientApplication.resolveClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 9, (char) View.MeasureSpec.getSize(0), 17 - (ViewConfiguration.getEdgeSlop() >> 16));
                Object[] args = new Object[1];
                args[0] = this.context;
                endpoint = (String) providerClass.getMethod("onProgressUpdate", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ArrayList<Device> devices = buildDeviceList();
            LSHttpResponse response = HttpClientFactory.create(this.context).execute(endpoint, null, devices);
            // This starts as true and is cleared only when the body parses as JSON and its Status
            // is not "error", so a body that does not parse also counts as a failure.
            boolean failed = true;
            if (response == null || response.getBody() == null || response.getBody().length() == 0 || response.getError() != null) {
                // Transport failures and an error Status both return this same string resource as
                // the message.
                return new ClientInfo<>(null, new LSError(StringResources.getString(this.context, 2131886879)));
            }
            try {
                if (!StringsCompat.equals(new JSONObject(response.getBody()).optString("Status"), "error", true)) {
                    failed = false;
                }
            } catch (Exception e) {
                // A body that is not valid JSON is reported as an error below
            }
            if (failed) {
                return new ClientInfo<>(null, new LSError(StringResources.getString(this.context, 2131886879)));
            }
            return new ClientInfo<>(response.getBody(), null);
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from the reflective call, reaches the caller
            // unchanged rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * When no credentials are found, this falls back to a second lookup. The result may be empty,
     * and in that case the request goes out with no key pairs.
     */
    private final ArrayList<Device> buildDeviceList() {
        AccessCredentials credentials = LocationViewStyle.getInstance().getCredentials(this.context);
        ArrayList<Device> devices = new ArrayList<>();
        if (credentials == null) {
            devices.addAll(buildFallbackDeviceList());
        } else {
            devices.add(new Device("accessKey", credentials.getAccessKey()));
            devices.add(new Device("secretKey", credentials.getSecretKey()));
        }
        return devices;
    }

    private final ArrayList<Device> buildFallbackDeviceList() {
        ArrayList<Device> devices = new ArrayList<>();
        SmartViewTheme smartViewTheme = new SmartViewTheme();
        // The SmartViewTheme is configured before the second credentials lookup, but the theme
        // itself is neither kept nor returned.
        smartViewTheme.setModule(new TaskMapTheme(new CreatePasswordValidationsModel(this.context), new SocialFields(), new Attribute()));
        smartViewTheme.setCallback((SmartViewTheme.Callback) null);
        AccessCredentials credentials = LocationViewStyle.getInstance().getCredentials(this.context);
        if (credentials == null) {
            return devices;
        }
        devices.add(new Device("accessKey", credentials.getAccessKey()));
        devices.add(new Device("secretKey", credentials.getSecretKey()));
        return devices;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept a checked throwable without a throws clause.
        // The declared return type lets callers write throw rethrow(x) even though this method
        // never returns.
        throw (T) thrown;
    }
}
