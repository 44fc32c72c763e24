package o;

public class FieldValue {
    /**
     * Package-private, unlike the other fields.
     */
    @FieldExposure
    @JsonField(name = "CustomObjectFormProperties")
    CustomObjectFormProperties customObjectFormProperties;
    @FieldExposure
    @JsonField(name = "SchemaName")
    private String schemaName;
    @FieldExposure
    @JsonField(name = "Value")
    private String value;

    public String getSchemaName() {
        return this.schemaName;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * value is the only field with a setter.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public CustomObjectFormProperties getCustomObjectFormProperties() {
        return this.customObjectFormProperties;
    }
}
