/*
 * Fetches activity-type metadata, keeps only the custom entries, and hands the raw JSON plus the
 * ids of the SMS Sent and SMS Received types to a save handler. save holds the instance lock for
 * the whole run, so concurrent saves on one object run one after another. It returns false when
 * fetching is disabled, the response is empty, unparseable or an error, or the handler refuses the
 * data. Only a successful handler call stores the current time in the LOGIN_DETAILS preferences,
 * and getLastSavedTime reads it back, giving 0 before any success.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.models.LSHttpResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavedFilters implements DateRange {

    private Context context;
    private PreferenceStore preferences;
    /**
     * This preference key holds the epoch-millisecond time of the last successful save, and
     * setLastSavedTime and getLastSavedTime must use the same key.
     */
    private final String lastSavedTimeKey = "ActivityTypesLastSavedTime";

    public SavedFilters(Context context) {
        this.context = context;
        preferences = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean save(AttachmentUploadParams handler) {
        synchronized (SavedFilters.this) {
            if(FeatureFlags.isFetchDisabled(this.context)) {
                return false;
            }
            // The unfiltered response text is what gets saved. The parsed list is used only to
            // validate that text and to find the SMS ids.
            String activityTypes = fetchActivityTypes();
            List<ActivityType> activityTypeList = parseActivityTypes(activityTypes);
            // Null covers a null or empty response and any parse failure. An empty filtered list
            // is not null, so save goes on with both SMS ids null.
            if (activityTypeList == null) {
                AppLog.warn("fetch : customActivities : Response is null", "ActivityTypeMetaItemFetcher");
                return false;
            }

            String smsSent = getSmsSentValue(activityTypeList);
            String smsReceived = getSmsReceivedValue(activityTypeList);

            // Either SMS id may be null when no custom type carries that name.
            SavedActivityTypes savedActivityTypes = new SavedActivityTypes(activityTypes, smsSent, smsReceived);

            if (handler.handle(this.context, savedActivityTypes)) {
                // The timestamp is written only after the handler succeeds, so a refused save
                // leaves the previous time in place.
                setLastSavedTime(new Date().getTime());
                return true;
            } else {
                AppLog.warn("fetch : Could not save the data " + activityTypes, "ActivityTypeMetaItemFetcher");
                return false;
            }
        }
    }

    private String getSmsReceivedValue(List<ActivityType> activityTypeList) {
        String v = null;
        // Returns the first matching id as text, for example id 12 gives "12", or null when no
        // type matches. Each type name must be non-null, because trim is called on it.
        for (ActivityType activityType : activityTypeList) {
            if (activityType.getType().trim().equalsIgnoreCase("SMS Received")) {
                v = activityType.getId() + "";
                break;
            }
        }
        return v;
    }

    /**
     * Uses the same first-match, case-insensitive, trimmed comparison as the SMS Received lookup.
     */
    private String getSmsSentValue(List<ActivityType> activityTypeList) {
        String v = null;
        for (ActivityType activityType : activityTypeList) {
            if (activityType.getType().trim().equalsIgnoreCase("SMS Sent")) {
                v = activityType.getId() + "";
                break;
            }
        }
        return v;
    }


    private List<ActivityType> parseActivityTypes(String activityTypes) {

        if(TextUtils.isEmpty(activityTypes))
            return null;

        try {
            JsonParser jsonParser = new JsonParser();

            Type type = new TypeReference<List<ActivityType>>() {}.getType();
            List<ActivityType> activityTypeList = jsonParser.fromJson(activityTypes, type);

            List<ActivityType> customActivities = new ArrayList<>();
            for (ActivityType activityType : activityTypeList) {
                // An entry is kept when its description is exactly "{Custom}" or its id is 30;
                // every other entry is skipped. For example, a non-custom entry with id 30 is
                // kept, and a custom entry with id 5 is also kept.
                if (!activityType.getDescription().equals("{Custom}") && activityType.getId() != 30)
                    continue;

                customActivities.add(activityType);
            }
            return customActivities;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public long getLastSavedTime() {
        return preferences.getLong(lastSavedTimeKey, 0);
    }

    private void setLastSavedTime(long time) {
        preferences.putLong(lastSavedTimeKey, time);
    }

    private String fetchActivityTypes() {
        try {
            try {
                // The metadata object built here is used only to parse the response string.
                ApiMetadata activityTypeMeta = MetadataFactory.create(context, 3);
                String response;
                // The request value comes from a helper method that is looked up by reflection.
                try {
                    Object[] args = {context};
                    response = (String) ((Class) IPublicClientApplication.loadClass(View.getDefaultSize(0, 0) + 9,
                            (char) android.graphics.Color.red(0), TextUtils.getCapsMode("", 0, 0) + 17))
                            .getMethod("MediaBrowserCompat$MediaBrowserImplApi21$3", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Exceptions thrown inside a reflected method arrive wrapped, so the cause is
                    // rethrown to expose the real failure. A throwable with no cause is rethrown
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LSHttpResponse httpResponse = activityTypeMeta.parseResponse(response);
                // A missing response and a response carrying an error both produce null, which
                // save treats the same as unparseable data.
                if (httpResponse == null || httpResponse.getError() != null) {
                    AppLog.warn("callActivityTypesAPI : Response is null", "ActivityTypeMetaItemFetcher");
                    return null;
                }

                return httpResponse.getData();

            } catch (Exception e) {
                // Exceptions, including unwrapped causes that are Exceptions, become a null
                // result. Only non-Exception throwables such as Errors reach the outer handler.
                return null;
            }
        } catch (Throwable t) {
            // Errors travel up through save unchanged and release its lock as they leave.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }

    /**
     * Value handed to the save handler. Because it is a non-static inner class, each instance
     * keeps a reference to the SavedFilters that made it.
     */
    public class SavedActivityTypes {

        private String json;
        private String smsSent;
        private String smsReceived;

        SavedActivityTypes(String json, String smsSent, String smsReceived) {
            this.json = json;
            this.smsSent = smsSent;
            this.smsReceived = smsReceived;
        }

        public String getJson() {
            return json;
        }

        public String getSmsSent() {
            return smsSent;
        }

        public String getSmsReceived() {
            return smsReceived;
        }
    }

}
