/*
 * Saves form answers as a new activity record on the device and returns a result describing it.
 * call() maps each value to its field's schema name, opens ActivityBroker, and inserts the
 * serialized map under a fresh random id. It then records the prospect's last activity. If the
 * insert fails, an error result is returned and the last-activity update is skipped. Success
 * results are marked saved offline and not synced.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ProspectSaveCallable implements ClientCallable<ActivitySaveResult> {

    private final Context context;
    private final List<FormFieldValue> activities;
    private final int          activityType;


    public ProspectSaveCallable(Context context,
                                List<FormFieldValue> activities,
                                int activityType) {
        this.context      = context;
        this.activities   = activities;
        this.activityType = activityType;
    }

    @Override
    public DataResult<ActivitySaveResult> call() {

        HashMap<String, String> fieldMap        = buildFieldMap();
        ActivityBroker        activityFileBroker = ActivityBroker.getInstance(context);
        // The broker is opened before any insert or update uses it.
        activityFileBroker.open();

        String activityId = createActivity(activityFileBroker, fieldMap);

        if (TextUtils.isEmpty(activityId)) {
            return new DataResult<>(null, new LSError(ResourceStrings.getString(context, R.string.leads_activity_add_failed)));
        }

        postActivity(activityFileBroker, fieldMap);

        // ProspectId, Revenue and SalesDate are read from the map; an absent key yields null.
        return new DataResult<>(buildResult(activityId, fieldMap.get("ProspectId"), fieldMap), null);
    }

    private ActivitySaveResult buildResult(String activityId, String prospectId, HashMap<String, String> fieldMap) {
        ActivitySaveResult result = new ActivitySaveResult();

        result.setActivityId(activityId);
        result.setProspectId(prospectId);
        result.setSuccess(true);
        result.setSynced(false);
        result.setSavedOffline(true);
        result.setFieldValues(fieldMap);
        result.setMessage(ResourceStrings.getString(context, R.string.lead_save_success));

        return result;
    }

    /**
     * Returns the id only when insertActivity reports a count above zero. A zero count or any
     * exception gives null, which call() turns into an error result.
     */
    private String createActivity(ActivityBroker activityFileBroker, HashMap<String, String> fieldMap) {
        String activityId = UUID.randomUUID().toString();
        try {
            String          activityFiles1 = new FieldMapSerializer().serialize(fieldMap);
            long                    count1         = activityFileBroker.insertActivity(activityId,
                    activityFiles1,
                    0,
                    this.activityType,
                    fieldMap.get("ProspectId"),
                    this.context,
                    fieldMap.get("Revenue"),
                    fieldMap.get("SalesDate"));

            if (count1 > 0) {
                return activityId;
            }

        } catch (Exception e) { /* intentional */ }

        return null;
    }

    private void postActivity(ActivityBroker activityFileBroker, HashMap<String, String> fieldMap) {
        try {
            // Uses the sales activity type's display name when SmartViews supplies one, else the
            // fixed label. Failures are ignored, so a saved activity still reports success.
            if (SmartViews.getInstance().getSalesActivityType(context) != null) {
                activityFileBroker.updateLastActivity(fieldMap.get("ProspectId"), SmartViews.getInstance().getSalesActivityType(context).getDisplayName(), fieldMap.get("SalesDate"));
            } else {
                activityFileBroker.updateLastActivity(fieldMap.get("ProspectId"), "Sales Activity", fieldMap.get("SalesDate"));
            }
        } catch (Exception e) { /* intentional */ }
    }

    private HashMap<String, String> buildFieldMap() {
        HashMap<String, String> fieldMap = new HashMap<>();
        // Entries without a form association are skipped. When two entries share a schema name,
        // the later value overwrites the earlier one.
        for (FormFieldValue entry : activities) {
            final com.brilerel.app.models.forms.FormAssociation associatedField = entry.getFormAssociation();
            if (associatedField == null) { continue; }
            fieldMap.put(associatedField.getSchemaName(), entry.getValue());
        }

        return fieldMap;
    }

}
