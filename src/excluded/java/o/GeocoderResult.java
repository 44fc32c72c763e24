/*
 * Fetches data from a remote endpoint and passes it to the caller's save routine, recording the
 * time of each successful save in the "LOGIN_DETAILS" preferences. fetch first checks a flag from
 * ConfigStore and the network state, then callApi builds a body from the form field values,
 * resolves the endpoint and posts it. A null result from callApi covers every kind of failure.
 * getLastSaveTime reads back the stored time, giving 0 when no save has happened.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GeocoderResult implements DateRange {
    private Context context;
    private PreferenceStore preferenceStore;

    public GeocoderResult(Context context) {
        this.context = context;
        this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override 
    public boolean fetch(AttachmentUploadParams attachmentUploadParams) {
        String configByName = ConfigStore.getInstance().getEnabledFlag(this.context);
        // A flag that is present but not "1" counts as success without any request; a null flag
        // lets the fetch go ahead.
        if (configByName != null && !configByName.equalsIgnoreCase("1")) {
            return true;
        }
        if (NetworkChecker.isOffline(this.context)) {
            return false;
        }
        String callApi = callApi();
        if (callApi == null) {
            SerializableLogWrapper.log("fetch : Response is null", "OpportunityTypeCardFetcher");
            return false;
        } else if (attachmentUploadParams.save(this.context, callApi)) {
            saveLastSaveTime(new Date().getTime());
            return true;
        } else {
            SerializableLogWrapper.log("fetch : Could not save the data " + callApi, "OpportunityTypeCardFetcher");
            return false;
        }
    }

    /**
     * Returns the response body, or null when the body can't be built, the response is null or
     * carries an error, or any Exception is thrown along the way.
     */
    private String callApi() {
        try {
            try {
                ApiClient apiClient = MetadataFactory.create(this.context, 3);
                String buildPostBody = buildPostBody();
                if (buildPostBody == null) {
                    SerializableLogWrapper.log("callOpportunityTypesCardAPI : postBody is null", "OpportunityTypeCardFetcher");
                    return null;
                }
                String endpoint;
                // The request endpoint is resolved reflectively.
                try {
                    Object[] args = {this.context};
                    float maxVolume = AudioTrack.getMaxVolume();
                    endpoint = (String) ((Class) IPublicClientApplication.ICustomTabsCallback((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 8, (char) Drawable.resolveOpacity(0, 0),
                            17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("onServiceConnected", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps exceptions from the target method, and unwrapping to the cause
                    // hands the real error to the handlers below. An Exception ends in a null
                    // result, while any other Throwable reaches sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse post = apiClient.post(endpoint, buildPostBody);
                if (post == null || post.getError() != null) {
                    SerializableLogWrapper.log("callOpportunityTypesCardAPI : Response is null", "OpportunityTypeCardFetcher");
                } else {
                    return post.getBody();
                }
            } catch (Exception e) {
            }
            return null;
        } catch (Throwable undeclared) {
            // Only non-Exception throwables get here, because the inner catch swallows every
            // Exception.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public long getLastSaveTime() {
        return this.preferenceStore.getLong("opportunity_type_card_last_save_time", 0L);
    }

    /**
     * Joins the string form of each form field's value, and a null value becomes the text "null".
     * Returns null only when the manager gives no list; an empty list still yields a joined body.
     */
    private String buildPostBody() {
        List<FileUtil> formFields = FormFieldManager.getInstance().getFormFields(this.context);
        if (formFields == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (FileUtil formField : formFields) {
            arrayList.add(String.valueOf(formField.getValue()));
        }
        return new ListJoiner().join(arrayList);
    }

    private void saveLastSaveTime(long time) {
        this.preferenceStore.putLong("opportunity_type_card_last_save_time", time);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
