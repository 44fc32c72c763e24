package o;

/**
 * The action types of push messages that are handled without showing anything.
 */
public enum SilentNotificationType {
    CALL_ROUTING;

    /**
     * The type whose name matches, in any letter case; null for any other value.
     */
    public static SilentNotificationType fromString(String value) {
        for (SilentNotificationType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
