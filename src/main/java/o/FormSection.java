/*
 * Asks the server for a yes-or-no flag, hands the answer to a caller-supplied saver, and records
 * when the save succeeded. fetch stops when offline; otherwise it calls fetchAllowedToShow, which
 * resolves the URL reflectively and posts a JSON body carrying the session's user id. The saver's
 * result decides whether the current time is stored under lastSavedKey in the "LOGIN_DETAILS"
 * preferences, which getLastSavedTime reads back.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

public class FormSection implements DateRange {
    private Context context;
    private final String lastSavedKey;
    private PreferenceStore preferences;

    public FormSection(@NotNull Context context) {
        // A fixed key shared by getLastSavedTime and setLastSavedTime.
        lastSavedKey = "GroupUserMetaLastSavedTime";
        this.context = context;
        preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(@NotNull AttachmentUploadParams saver) {
        if (common.NetworkUtils.isOffline(context)) {
            return false;
        }

        // The saver receives false both when the server answers anything but "true" and when the
        // request fails, and the time is stored whenever the saver accepts that value.
        if (!saver.save(context, fetchAllowedToShow())) {
            AppLogger.log("fetch : Could not save the data ", "GroupUserMetaItemFetcher");
            return false;
        } else {
            setLastSavedTime((new Date()).getTime());
            return true;
        }
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 when nothing has been saved yet.
        return preferences.getLong(lastSavedKey, 0L);
    }

    private void setLastSavedTime(long l) {
        preferences.putLong(lastSavedKey, l);
    }

    private boolean fetchAllowedToShow() {
        try {
            boolean allowedToShow = false;
            try {
                HttpClient apiService = MetadataFactory.create(context, 3);
                String url;
                // The request URL is resolved through a reflective lookup; invocation failures rethrow their cause.
                try {
                    Object[] args = new Object[]{context};
                    url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 9, (char) View.resolveSize(0, 0), Color.blue(0) + 17))
                            .getMethod("validateRelationship", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // The invoked method's own exception arrives wrapped; rethrowing the cause
                    // lets the handlers below see the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse response = apiService.post(url, buildRequestBody(context));
                if (response != null && response.getError() == null &&
                        response.getResponse() != null) {
                    // Only "true" in any letter case gives true; for example "TRUE" counts, while
                    // "1" or "yes" do not.
                    allowedToShow = response.getResponse().equalsIgnoreCase("true");
                }
            } catch (Exception e) {
                // Any failed request leaves the result as false.
            }
            return allowedToShow;
        } catch (Throwable thrown) {
            // Only throwables that are not Exceptions, such as an Error rethrown as a cause above,
            // reach here, and they propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private String buildRequestBody(Context context) {
        GroupUserMetaRequest request = new GroupUserMetaRequest();
        // The request's user id is taken from the session, and the request is then serialized to
        // JSON by Gson through the New Relic instrumentation wrapper.
        request.setUserId(AppSession.getUserId());
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson, request);
    }

    /**
     * The cast to T is erased, so any Throwable is rethrown as is without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
