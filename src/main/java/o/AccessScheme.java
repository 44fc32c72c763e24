package o;

/**
 * The operations that a user's access rights are given for.
 */
public enum AccessScheme {
    View, Create, Update, Delete, BulkUpdate
}
