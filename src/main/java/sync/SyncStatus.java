package sync;

/**
 * How one sync item's run ended: everything sent, some of it, none of it, or nothing to send.
 */
public enum SyncStatus {
    SUCCESS,
    PARTIAL_SUCCESS,
    FAILURE,
    DEFAULT
}
