package o;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lead fields' metadata as the settings keep it: a JSON list stored under the "LeadFields"
 * setting. With none stored the lists are empty.
 */
public class LeadFieldRepository {
    private static final LeadFieldRepository instance = new LeadFieldRepository();

    public static LeadFieldRepository getInstance() {
        return instance;
    }

    public List<LeadFieldDetails> getLeadFields(Context context) {
        List<LeadFieldDetails> fields = new PreferenceStore(context, "LEAD_SETTINGS")
                .getObject(LeadSettingType.LEAD_FILED.getSettingType(), new TypeToken<List<LeadFieldDetails>>() {
                }.getType());
        return fields != null ? fields : new ArrayList<>();
    }

    /** The same fields keyed by schema name. */
    public Map<String, LeadFieldDetails> getLeadFieldDetailsMap(Context context) {
        Map<String, LeadFieldDetails> map = new HashMap<>();
        for (LeadFieldDetails field : getLeadFields(context)) {
            map.put(field.getSchemaName(), field);
        }
        return map;
    }
}
