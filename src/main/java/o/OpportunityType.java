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
    private List<FieldMetadata> Fields;
    private OpportunityTypeSettings Settings;

    public int getEventCode() {
        return EventCode;
    }

    /** The type's id among the home page widget's options: its event code. */
    public int getId() {
        return EventCode;
    }

    /** The key the home page widget keeps its picked type by: the event code as text. */
    public String getKey() {
        return String.valueOf(EventCode);
    }

    public String getName() {
        return Name;
    }

    public String getPluralName() {
        return PluralName;
    }

    public List<FieldMetadata> getFields() {
        return Fields;
    }

    public OpportunityTypeSettings getSettings() {
        return Settings;
    }
}
