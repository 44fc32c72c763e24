package o;

/** Which way a sync item moves records. */
public enum SyncDirection {
    UP
}
