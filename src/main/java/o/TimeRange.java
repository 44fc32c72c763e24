/*
 * Pairs a time with an amplitude, both longs fixed by the constructor since no setters exist.
 */
package o;

public class TimeRange {
    private long time;
    private long amplitude;

    public TimeRange(long time, long amplitude) {
        this.time = time;
        this.amplitude = amplitude;
    }

    /**
     * Getter time
     *
     * @return long
     */
    public long getTime() {
        return time;
    }

    /**
     * Getter amplitude
     *
     * @return long
     */
    public long getAmplitude() {
        return amplitude;
    }
}
