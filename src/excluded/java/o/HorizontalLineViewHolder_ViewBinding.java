/*
 * Builds a key/value map from form field mappings, serializes it and saves it as an activity row
 * in LeadDatabase, then reports the outcome as a ClientInfo. A failed save yields an error
 * ClientInfo carrying a localized message. A successful one yields a ProspectInfo whose id is the
 * constructor's key and which is marked saved but not success. mode 1 marks the result as an
 * update.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.forms.FormAssociation;

import java.util.HashMap;
import java.util.List;

public class HorizontalLineViewHolder_ViewBinding implements ClientCallable<ProspectInfo> {

    private final String owner;
    private final Context context;
    private final List<FieldMapping> fieldMappings;
    private final int type;
    private final int mode;
    private final String recordKey;

    public HorizontalLineViewHolder_ViewBinding(Context context, List<FieldMapping> fieldMappings, int type, int mode,
                                                String owner, String key) {
        this.context = context;
        this.fieldMappings = fieldMappings;
        this.type = type;
        this.mode = mode;
        this.owner = owner;
        recordKey = key;
    }

    @Override
    public ClientInfo<ProspectInfo> execute() {

        HashMap<String, String> records = buildFieldMap();

        LeadDatabase database = LeadDatabase.getInstance(context);
        database.open();

        String result = saveRecord(database, records);

        // saveRecord returns null on any failure; TextUtils.isEmpty also treats an empty recordKey
        // as a failure.
        if (TextUtils.isEmpty(result))
            return new ClientInfo<ProspectInfo>(null, new LSError(StringResources.getString(context, 2131888209)));

        return new ClientInfo<ProspectInfo>(buildProspect(result, records.get("ProspectId"), records), null);
    }

    private ProspectInfo buildProspect(String result, String prospectId, HashMap<String, String> records) {
        ProspectInfo prospectInfo = new ProspectInfo();
        prospectInfo.setId(result);
        prospectInfo.setProspectId(prospectId);
        // success and saved are set independently: here the record is saved while success stays
        // false.
        prospectInfo.setSuccess(false);
        prospectInfo.setIsUpdate(mode == 1);
        prospectInfo.setSaved(true);
        prospectInfo.setFields(records);
        prospectInfo.setMessage(StringResources.getString(context, 2131887994));
        return prospectInfo;
    }

    private String saveRecord(LeadDatabase database, HashMap<String, String> records) {
        try {
            MapSerializer serializer = new MapSerializer();
            String result = serializer.serialize(records);
            // ProspectId, Revenue and SalesDate are read from the map, so a form lacking those
            // keys passes null. Only a positive return counts as saved: 1 returns recordKey, while
            // 0 or -1 falls through to null.
            if (database.saveActivity(recordKey, result, records.get("ProspectId"),
                    type, records.get("Revenue"), context, records.get("SalesDate"), mode, owner) > 0) {
                return recordKey;
            }
        } catch (Exception e) {
        }

        return null;
    }

    private HashMap<String, String> buildFieldMap() {
        HashMap<String, String> records = new HashMap<>();

        for (FieldMapping fieldMapping : fieldMappings) {
            FormAssociation formAssociation = fieldMapping.getAssociation();
            // Mappings without an association are skipped. When two mappings share a key, the
            // later one wins because HashMap.put overwrites.
            if (formAssociation == null) continue;
            records.put(formAssociation.getKey(), fieldMapping.getValue());
        }
        return records;
    }

}
