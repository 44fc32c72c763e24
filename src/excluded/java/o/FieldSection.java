/*
 * Read-only holder for a section's display name and its field array.
 */
package o;

public class FieldSection {


    private String DisplayName;


    private SectionField[] Fields;

    public SectionField[] getFields() {
        return Fields;
    }

    public String getDisplayName() {
        return DisplayName;
    }


}
