/*
 * Section holding a name, value, display name and field definitions, with child sections of the
 * same type forming a tree; DisplayName has no getter.
 */
package o;

import java.util.List;

public class ObjectMapper {

    private String Name;
    private List<FieldDefinition> Fields;
    private List<ObjectMapper> Sections;
    private String Value;
    private String DisplayName;

    public String getName() {
        return Name;
    }

    public List<FieldDefinition> getFields() {
        return Fields;
    }

    public List<ObjectMapper> getSections() {
        return Sections;
    }

    public String getValue() {
        return Value;
    }
}
