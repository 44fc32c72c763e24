/*
 * Carries a lead id, a schema name and a value, each settable but with no getter in this class.
 */
package o;

public class LeadFieldUpdate {
    private String leadId;
    private String schemaName;
    private String value;

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }
}
