/*
 * Immutable value object holding a recording's duration in nanoseconds, byte count and audio
 * stats, as a concrete RecordingStatsBase. The constructor rejects a null audioStats. equals and
 * hashCode use all three values, and equals accepts any RecordingStatsBase with matching accessor
 * values.
 */
package o;

final class RecordingStats extends RecordingStatsBase {
    private final AudioStats audioStats;
    private final long numBytesRecorded;
    private final long recordedDurationNanos;

    /**
     * Arguments come in the order duration, bytes, audioStats. A null audioStats throws
     * NullPointerException after the two longs are stored.
     */
    RecordingStats(long recordedDurationNanos, long numBytesRecorded, AudioStats audioStats) {
        this.recordedDurationNanos = recordedDurationNanos;
        this.numBytesRecorded = numBytesRecorded;
        if (audioStats != null) {
            this.audioStats = audioStats;
            return;
        }
        throw new NullPointerException("Null audioStats");
    }

    @Override
    public long recordedDurationNanos() {
        return this.recordedDurationNanos;
    }

    @Override
    public long numBytesRecorded() {
        return this.numBytesRecorded;
    }

    @Override
    public AudioStats audioStats() {
        return this.audioStats;
    }

    @Override
    public String toString() {
        return "RecordingStats{recordedDurationNanos=" + this.recordedDurationNanos + ", numBytesRecorded=" + this.numBytesRecorded + ", audioStats=" + this.audioStats + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        // The check is against the base type rather than this class, so another RecordingStatsBase
        // implementation with equal values compares equal.
        if (!(o instanceof RecordingStatsBase)) {
            return false;
        }
        RecordingStatsBase statsBase = (RecordingStatsBase) o;
        if (this.recordedDurationNanos != statsBase.recordedDurationNanos() || this.numBytesRecorded != statsBase.numBytesRecorded() || !this.audioStats.equals(statsBase.audioStats())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        long durationNanos = this.recordedDurationNanos;
        long bytesRecorded = this.numBytesRecorded;
        // Each long is folded to an int by XOR of its high and low halves, so 2^32 + 1 gives 1 ^ 1
        // = 0. The three parts are then mixed with the multiplier 1000003.
        return ((((int) (durationNanos ^ (durationNanos >>> 32))) ^ 1000003) * 1000003 ^ ((int) (bytesRecorded ^ (bytesRecorded >>> 32)))) * 1000003 ^ this.audioStats.hashCode();
    }
}
