/*
 * Holds a display name and a list of FieldInfo entries behind getters; nothing in this class
 * assigns either field.
 */
package common;

import java.util.List;

import o.FieldInfo;

public class FieldGroup {
    private List<FieldInfo> Fields;
    private String DisplayName;

    public List<FieldInfo> getFields() {
        return Fields;
    }

    public String getDisplayName() {
        return DisplayName;
    }
}
