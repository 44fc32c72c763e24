package o;

/** How a pending-sync row's records fared in the last sync. */
public enum SyncOutcome {
    SUCCESS,
    FAILURE
}
