package o;

import java.util.List;

/**
 * One opportunity type of the user: its event code, its singular and plural names, its fields and
 * its list settings.
 */
public class OpportunityType {
    private int EventCode;
    private String Name;
    private String PluralName;
    private List<Field> Fields;
    private OpportunityTypeSettings Settings;

    public int getEventCode() {
        return EventCode;
    }

    public String getName() {
        return Name;
    }

    public String getPluralName() {
        return PluralName;
    }

    public List<Field> getFields() {
        return Fields;
    }

    public OpportunityTypeSettings getSettings() {
        return Settings;
    }

    /** A field of the type: its schema name (e.g. mx_Custom_8), its label and its data type. */
    public static class Field {
        private String SchemaName;
        private String DisplayName;
        private String DataType;

        public String getSchemaName() {
            return SchemaName;
        }

        public String getDisplayName() {
            return DisplayName;
        }

        public String getDataType() {
            return DataType;
        }
    }
}
