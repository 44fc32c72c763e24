package app;

/**
 * The kind of record whose notes are listed.
 */
public enum NoteEntityType {
    LEAD,
    OPPORTUNITY
}
