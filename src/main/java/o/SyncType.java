/*
 * Lists nine sync categories, each storing a string equal to its constant name, which getSyncType
 * returns.
 */
package o;

public enum SyncType {
    ALL("ALL"),
    LEAD("LEAD"),
    SMS("SMS"),
    CALL("CALL"),
    ACTIVITY("ACTIVITY"),
    ALL_ACTIVITY("ALL_ACTIVITY"),
    TASK("TASK"),
    SMART_VIEW("SMART_VIEW"),
    DEFAULT("DEFAULT");

    private final String syncType;

    SyncType(final String syncType) {
        this.syncType = syncType;
    }

    public final String getSyncType() {
        return this.syncType;
    }
}
