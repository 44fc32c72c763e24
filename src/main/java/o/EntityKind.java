package o;

/** The kinds of record the data sync moves. */
public enum EntityKind {
    LEAD,
    ACTIVITY
}
