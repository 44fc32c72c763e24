package o;

/**
 * ordinal() follows this order, so reordering changes the ordinal values.
 */
public enum ActionType {
    DISABLE,
    CALL,
    SMS,
    ADD_ACTIVITY,
    ADD_TASK,
    ADD_OPPORTUNITY,
    DELETE,
    ASSOCIATE,
    CHECK_IN,
    CHECK_OUT,
    VIEW_LEAD,
    NOTIFICATION_IMAGE_CLICK,
    CONVERSE,
    VIEW_OPPORTUNITY,
    CALL_ROUTING,
    OPEN_URL,
    VIEW_ACTIVITY;

    /**
     * The constant whose name matches the value, in any letter case; null for an unknown or null
     * value.
     */
    public static ActionType fromString(String value) {
        for (ActionType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
