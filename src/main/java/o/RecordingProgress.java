package o;

/**
 * One progress report of a recording: the time recorded so far and the loudest level since the
 * last report.
 */
public class RecordingProgress {
    private final long elapsedMillis;
    private final long maxAmplitude;

    public RecordingProgress(long elapsedMillis, long maxAmplitude) {
        this.elapsedMillis = elapsedMillis;
        this.maxAmplitude = maxAmplitude;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    public long getMaxAmplitude() {
        return maxAmplitude;
    }
}
