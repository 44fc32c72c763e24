/*
 * Holds a base start and end address and time, a set of "latest" counterparts, and the time of the
 * last fetch. The resolve methods return a latest value only when lastFetched is set,
 * Table.isFresh accepts it, and that latest value is itself set; otherwise they return the base
 * value. A time of -1 and a null address mean "not set".
 */
package o;

public final class RangeTracker {

    /**
     * -1 marks an unset time; the getters return it as is.
     */
    private long startTime = -1;
    private long endTime = -1;
    private NetworkAddress startAddress;
    private NetworkAddress endAddress;
    private NetworkAddress latestEndAddress;
    private NetworkAddress latestStartAddress;
    /**
     * -1 means no fetch has been recorded, which makes every resolve method return the base value
     * without consulting Table.isFresh.
     */
    private long lastFetched = -1;
    private long latestStartTime = -1;
    /**
     * Has no setter here, so it stays -1 and resolveEndTime falls back to endTime.
     */
    private long latestEndTime = -1;

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final NetworkAddress getStartAddress() {
        return this.startAddress;
    }

    public final void setStartAddress(NetworkAddress startAddress) {
        this.startAddress = startAddress;
    }

    public final void setEndAddress(NetworkAddress endAddress) {
        this.endAddress = endAddress;
    }

    public final NetworkAddress getEndAddress() {
        return this.endAddress;
    }

    public final void setLastFetched(long lastFetched) {
        this.lastFetched = lastFetched;
    }

    public final long getLastFetched() {
        return this.lastFetched;
    }

    public final void setLatestEndAddress(NetworkAddress latestEndAddress) {
        this.latestEndAddress = latestEndAddress;
    }

    public final void setLatestStartAddress(NetworkAddress latestStartAddress) {
        this.latestStartAddress = latestStartAddress;
    }

    public final void setLatestStartTime(long latestStartTime) {
        this.latestStartTime = latestStartTime;
    }

    // The resolve methods prefer the latest values while the last fetch is still fresh.
    public final NetworkAddress resolveEndAddress() {
        // Example: lastFetched is -1 gives endAddress; lastFetched is fresh and latestEndAddress
        // is null also gives endAddress; fresh with latestEndAddress set gives latestEndAddress.
        return this.lastFetched != -1L && Table.isFresh(this.lastFetched) ? this.latestEndAddress != null ? this.latestEndAddress : this.endAddress : this.endAddress;
    }

    public final NetworkAddress resolveStartAddress() {
        return this.lastFetched != -1L && Table.isFresh(this.lastFetched) ? this.latestStartAddress != null ? this.latestStartAddress : this.startAddress : this.startAddress;
    }

    /**
     * The -1 check on latestStartTime mirrors the null check on addresses, so an unset latest time
     * never replaces a real start time.
     */
    public final long resolveStartTime() {
        return this.lastFetched != -1L && Table.isFresh(this.lastFetched) ? this.latestStartTime != -1L ? this.latestStartTime : this.startTime : this.startTime;
    }

    public final long resolveEndTime() {
        return this.lastFetched != -1L && Table.isFresh(this.lastFetched) ? this.latestEndTime != -1L ? this.latestEndTime : this.endTime : this.endTime;
    }
}
