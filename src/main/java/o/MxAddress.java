/*
 * Downloads sales activity product data and records when it was last stored. fetch returns false
 * when offline, when fetchFromServer yields null, or when the given AttachmentUploadParams fails
 * to save the response. Only a successful save writes the current time to the LOGIN_DETAILS
 * preference store under lastSavedTimeKey, and getLastSavedTime reads the same key back.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;

public class MxAddress implements DateRange {

    private Context context;
    private final String lastSavedTimeKey = "SalesActivityProductLastSavedTime";
    private PreferenceStore preferenceStore;

    public MxAddress(Context c) {
        context = c;
        preferenceStore = new PreferenceStore(c, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams Interface) {
        boolean interfaceSaved;
        if (common.NetworkUtils.isOffline(context))
            return false;

        String response = fetchFromServer();

        if (response == null) {
            AppLogger.log("fetch : Response is null", "SalesActivityProductFetcher");
            return false;
        }

        interfaceSaved = Interface.save(context, response);
        if (interfaceSaved) {
            saveLastSavedTime((new Date()).getTime());
            return true;
        } else {
            AppLogger.log("fetch : Could not save the data " + response, "SalesActivityProductFetcher");
            return false;
        }
    }

    @Override
    public long getLastSavedTime() {
        // A value of 0 means no successful save has been recorded.
        return preferenceStore.getLong(lastSavedTimeKey, 0L);
    }

    private String fetchFromServer() {
        String data = null;
        try {
            HttpClient metadataAPIClient = MetadataFactory.create(context);
            String requestUrl;
            try {
                // The request URL comes from a static method resolved by reflection
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                requestUrl = (String) ((Class) IPublicClientApplication.ICustomTabsCallback((globalActionKeyTimeout < 0L
                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8, (char) (android.os.Process.myPid() >> 22),
                        View.combineMeasuredStates(0, 0) + 17))
                        .getMethod("MediaBrowserCompat$MediaBrowserImplBase$2", Context.class).invoke(null, context);
            } catch (Throwable e) {
                // A checked exception rethrown here is caught by the outer catch and turns into a
                // null result, while an Error propagates past it.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            LSHttpResponse response = metadataAPIClient.post(requestUrl, buildRequestBody());
            // The body is kept only when there is no error and a body is present; otherwise null
            // is returned.
            if (response != null && response.getError() == null && response.getBody() != null)
                data = response.getBody();
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Asks for records with StatusCode "-1", sorted on ModifiedOn with Direction "1", both values
     * sent as strings.
     */
    private String buildRequestBody() {
        JsonBuilder jsonBuilder = new JsonBuilder();

        JsonBuilder jsonBuilderParameter = new JsonBuilder();
        jsonBuilderParameter.put("StatusCode", "-1");

        JsonBuilder sorting_object = new JsonBuilder();
        sorting_object.put("ColumnName", "ModifiedOn");
        sorting_object.put("Direction", "1");

        jsonBuilder.put("Parameter", jsonBuilderParameter);
        jsonBuilder.put("Sorting", sorting_object);

        return jsonBuilder.toString();
    }

    private void saveLastSavedTime(long time) {
        preferenceStore.putLong(lastSavedTimeKey, time);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
