package o;

public enum EntityType {
    ACTIVITY("Activity"),
    LEAD("Lead"),
    UNKNOWN("Unknown");
    
    private final String entityName;

    /**
     * Each constant stores a fixed name; LEAD.getEntityName() returns "Lead" and UNKNOWN returns
     * "Unknown".
     */
    private EntityType(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return this.entityName;
    }
}
