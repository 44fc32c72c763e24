package o;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's opportunity types, as JSON in the "LOGIN_DETAILS" preference store under
 * "key_opportunity_types". Each read parses the store again, so types saved since are seen; none
 * saved gives no types.
 */
public class OpportunityTypeRepository {
    static final String KEY_OPPORTUNITY_TYPES = "key_opportunity_types";
    private static final OpportunityTypeRepository INSTANCE = new OpportunityTypeRepository();

    private OpportunityTypeRepository() {
    }

    public static OpportunityTypeRepository getInstance() {
        return INSTANCE;
    }

    public List<OpportunityType> getOpportunityTypes(Context context) {
        String json = new PreferenceStore(context, "LOGIN_DETAILS").getString(KEY_OPPORTUNITY_TYPES);
        List<OpportunityType> types = json == null || json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<List<OpportunityType>>() {}.getType());
        return types == null ? new ArrayList<>() : types;
    }

    /** The type of an event code, or null when the user has no such type. */
    public OpportunityType getType(Context context, int eventCode) {
        for (OpportunityType type : getOpportunityTypes(context)) {
            if (type.getEventCode() == eventCode) {
                return type;
            }
        }
        return null;
    }

    /** The list settings of the type of an event code (given as text), or null. */
    public OpportunityTypeSettings getSettings(Context context, String eventCode) {
        try {
            OpportunityType type = getType(context, Integer.parseInt(eventCode));
            return type == null ? null : type.getSettings();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
