/*
 * Read-only holder of names, a label position, a modify flag and FormField list; nothing in the
 * class assigns them.
 */
package o;

import java.util.List;

public class TokenEndpointCacheSettings {

    private String DisplayName;
    private List<FormField> Fields;
    private boolean CanModify;
    private String Name;
    private String LabelPosition;

    public String getDisplayName() {
        return DisplayName;
    }

    public List<FormField> getFields() {
        return Fields;
    }

    public String getName() {
        return Name;
    }
}
