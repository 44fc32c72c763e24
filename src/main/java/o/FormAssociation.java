/*
 * Downloads dashboard metadata and passes it to the caller's params object to save, keeping the
 * time of the last successful save in the LOGIN_DETAILS preference store. fetch returns false when
 * offline, when no body arrives, or when saving fails. The timestamp is written only after a
 * successful save. The POST goes to a URL returned by a static method looked up at runtime, and
 * its JSON body asks for the first 100 rows sorted by dashboard name.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;

import org.json.JSONObject;

public class FormAssociation implements DateRange {

    /**
     * The same preference key is used by getLastSavedTime and setLastSyncTime.
     */
    private final String key = "CustomDashboardMetaLastSavedTime";
    private Context context;
    private PreferenceStore store;

    public FormAssociation(Context context) {
        this.context = context;
        store = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams params) {

        if (common.NetworkUtils.isOffline(context))
            return false;

        String response = fetchMetadata();
        if (response == null) {
            Logger.error("fetch : Response is null", "CustomDashboardMetaFetcher");
            return false;
        }
        boolean status = params.save(context, response);
        if (!status) {
            Logger.error("fetch : Could not save the data ", "CustomDashboardMetaFetcher");
            return status;
        }
        // Stores milliseconds since the epoch; because this runs only after a successful save, a
        // failed save keeps the previous time.
        setLastSyncTime((new Date()).getTime());

        return status;
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 when nothing has been saved yet.
        return store.getLong(key, 0L);
    }

    private void setLastSyncTime(long syncTime) {
        store.putLong(key, syncTime);
    }

    private String fetchMetadata() {
        try {
            // Ordinary exceptions are logged and give null; a non-Exception throwable reaches the
            // outer catch and is rethrown unchecked.
            try {
                HttpClient client = MetadataFactory.getMetadata(this.context, 3);
                Context context = this.context;
                String url;
                // The request URL is built by a method looked up at runtime
                try {
                    Object[] args = {context};
                    url = (String) ((Class) ClassResolver.resolve(9 - KeyEvent.getDeadChar(0, 0),
                            (char) android.graphics.Color.argb(0, 0, 0, 0), 17 - TextUtils.getOffsetBefore("", 0)))
                            .getMethod("ITrustedWebActivityService$Default", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                // The body may be an empty string if building the JSON failed.
                LSHttpResponse response = client.post(url, buildRequestBody());
                boolean isInvalid = response == null || response.getError() != null || response.getBody() == null;
                if (isInvalid) {
                    Logger.info("Response is null", "SharedDashboard");
                    return null;
                }
                Logger.info("Response is " + response.getBody(), "SharedDashboard");
                return response.getBody();
            } catch (Exception e) {
                Logger.error(e.getMessage(), "FetchDashboardMetaData");
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private String buildRequestBody() {
        JSONObject object = new JSONObject();
        try {
            JSONObject sortObject = new JSONObject();
            sortObject.put("ColumnName", "UserDashboardName");
            sortObject.put("Direction", "0");
            object.put("Sorting", sortObject);
            JSONObject pagingObject = new JSONObject();
            // Requests the first page: at most 100 rows, starting at offset 0.
            pagingObject.put("RowCount", 100);
            pagingObject.put("Offset", 0);
            object.put("Paging", pagingObject);
            return JSONObjectInstrumentation.toString(object);
        } catch (Exception e) {
            // Any JSON error yields an empty body instead of throwing.
            return "";
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
