/*
 * Carries a display name and a list of FieldMetadata entries, exposed through read-only getters.
 */
package o;

import java.util.List;

public class ErrorResponse {

    private String DisplayName;
    private List<FieldMetadata> Fields;

    public String getDisplayName() {
        return DisplayName;
    }

    public List<FieldMetadata> getFields() {
        return Fields;
    }

}
