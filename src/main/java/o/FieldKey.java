package o;

/**
 * The opportunity fields a home page widget counts by (status and stage) or filters on (owner),
 * with the field's schema name and the id of the list's filter category that each one picks.
 */
public enum FieldKey {
    STATUS("Status", "Status"),
    STAGE("Stage", "mx_Custom_2"),
    OWNER_ID("OwnerId", "OwnerId");

    private final String categoryId;
    private final String fieldName;

    FieldKey(String categoryId, String fieldName) {
        this.categoryId = categoryId;
        this.fieldName = fieldName;
    }

    /** The key of an opportunity field by its schema name, or null for a field not counted. */
    public static FieldKey forField(String fieldName) {
        for (FieldKey key : values()) {
            if (key.fieldName.equals(fieldName)) {
                return key;
            }
        }
        return null;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
