/*
 * Value holder for one SnapshotEntry, three boxed Boolean flags and a boxed Long, set once at
 * construction from a FlagSnapshotBuilder and then exposed only through getters.
 */
package o;

public final class FlagSnapshot {
    private final SnapshotEntry entry;
    private final Boolean flagOne;
    private final Boolean flagThree;
    private final Boolean flagTwo;
    private final Long longValue;

    /**
     * Each field is read through the builder's static accessor, and the values are taken as they
     * are, with no checks.
     */
    FlagSnapshot(FlagSnapshotBuilder builder, SnapshotMarker marker) {
        this.longValue = FlagSnapshotBuilder.longValue(builder);
        this.entry = FlagSnapshotBuilder.entry(builder);
        this.flagOne = FlagSnapshotBuilder.flagOne(builder);
        this.flagTwo = FlagSnapshotBuilder.flagTwo(builder);
        this.flagThree = FlagSnapshotBuilder.flagThree(builder);
    }

    public final Boolean getFlagTwo() {
        return this.flagTwo;
    }

    public final SnapshotEntry getEntry() {
        return this.entry;
    }

    public final Boolean getFlagThree() {
        return this.flagThree;
    }

    public final Boolean getFlagOne() {
        return this.flagOne;
    }

    public final Long getLongValue() {
        return this.longValue;
    }
}
