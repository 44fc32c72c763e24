package common;

import java.util.List;
import java.util.Map;

import o.AccessLevel;

/**
 * The access level found for a module and kind of access, with the fields it covers.
 */
public class FieldAccess {
    private AccessLevel accessLevel;
    private List<Integer> fieldIds;
    private Map<String, String> fieldDetails;

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setFieldIds(List<Integer> fieldIds) {
        this.fieldIds = fieldIds;
    }

    public void setFieldDetails(Map<String, String> fieldDetails) {
        this.fieldDetails = fieldDetails;
    }
}
