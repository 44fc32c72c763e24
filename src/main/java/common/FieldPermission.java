package common;

import java.util.List;
import java.util.Map;

/**
 * The fields that a partial access rule covers, by name and by id, the rules on single fields,
 * and each field's details by field name.
 */
public class FieldPermission {
    private List<String> FieldNames;
    private List<Integer> FieldIds;
    private List<FieldRule> FieldRules;
    private Map<String, String> FieldDetails;

    public List<String> getFieldNames() {
        return FieldNames;
    }

    public List<Integer> getFieldIds() {
        return FieldIds;
    }

    public List<FieldRule> getFieldRules() {
        return FieldRules;
    }

    public Map<String, String> getFieldDetails() {
        return FieldDetails;
    }
}
