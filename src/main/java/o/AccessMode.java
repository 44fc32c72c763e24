package o;

/**
 * The access a caller needs to the activity event types it asks ActivityTypeRepository for; each
 * mode has a stored list of its own.
 */
public enum AccessMode {
    View
}
