package o;

/**
 * The metadata of one lead field: its schema name, the name shown for it, the object type it
 * holds, whether lists can sort by it and its field type.
 */
public class LeadFieldDetails {
    private String SchemaName;
    private String DisplayName;
    private String ObjectType;
    private boolean IsSortable;
    private int FieldType;

    public String getSchemaName() {
        return SchemaName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public boolean isSortable() {
        return IsSortable;
    }

    public int getFieldType() {
        return FieldType;
    }
}
