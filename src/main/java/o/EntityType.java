/*
 * Entity kinds, each with a numeric code and a display name. The codes differ from declaration
 * order: TASK is 5 but is declared after OPPORTUNITY, which is 6, so ordinal() can't stand in for
 * getEntityType.
 */
package o;

/**
 * Enum class represents all the possible entity types.
 */

public enum EntityType {
    UNKNOWN(0, "Unknown"),
    LEAD(1, "Lead"),
    ACTIVITY(2, "Activity"),
    SPECIAL_FIELD(3, "SpecialField"),
    ACCOUNT(4, "Account"),
    OPPORTUNITY(6, "Opportunity"),
    TASK(5, "Task");

    private int mEntityType;
    private final String entityName;

    EntityType(int entityType, String entityName) {
        this.mEntityType = entityType;
        this.entityName = entityName;
    }

    public int getEntityType() {
        return mEntityType;
    }

    public String getEntityName() {
        return this.entityName;
    }
}
