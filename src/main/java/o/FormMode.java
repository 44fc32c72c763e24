package o;

/**
 * Whether a form creates a record, edits one, or creates several at once.
 */
public enum FormMode {
    Create,
    Update,
    BulkCreate
}
