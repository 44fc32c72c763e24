package o;

/**
 * Enum class represents all the possible entity types.
 */

public enum EntityType {
    UNKNOWN(0),
    LEAD(1),
    ACTIVITY(2),
    SPECIAL_FIELD(3),
    ACCOUNT(4),
    /**
     * OPPORTUNITY is 6 and TASK is 5, so codes do not follow declaration order and ordinal() gives
     * different numbers.
     */
    OPPORTUNITY(6),
    TASK(5);

    private int mEntityType;

    EntityType(int entityType) {
        this.mEntityType = entityType;
    }

    public int getEntityType() {
        return mEntityType;
    }
}
