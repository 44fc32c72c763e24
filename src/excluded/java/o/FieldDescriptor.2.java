/*
 * Holds one field's schema name, data type, render type, display name, value and sub-fields. Each
 * is tagged with FieldExposure and a SerializedValue key such as "SchemaName" or "SubFields".
 */
package o;

import java.util.List;

public class FieldDescriptor {

    @FieldExposure
    @SerializedValue(value = "SchemaName")
    private String schemaName;

    @FieldExposure
    @SerializedValue(value = "DataType")
    private String dataType;

    @FieldExposure
    @SerializedValue(value = "RenderType")
    private String renderType;

    @FieldExposure
    @SerializedValue(value = "DisplayName")
    private String displayName;

    /**
     * Typed as Object so a value of any type can be held.
     */
    @FieldExposure
    @SerializedValue(value = "Value")
    private Object value;

    @FieldExposure
    @SerializedValue(value = "SubFields")
    private List<SubFieldDef> subFieldsPostData;

    /**
     * Only four of the six fields have setters, and dataType and renderType are never assigned in
     * this class.
     */
    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setSubFields(List<SubFieldDef> subFieldsPostData) {
        this.subFieldsPostData = subFieldsPostData;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
