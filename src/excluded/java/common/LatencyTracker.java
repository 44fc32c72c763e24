/*
 * Collects timing samples in microseconds and keeps a running count, total, min and max, clearing
 * them after 500 samples or after a gap of a second or more between samples. get returns a
 * disabled tracker when the perf flag is off, otherwise a shared instance cached in a static map.
 * start stores a timestamp that close turns into a sample through recordSince.
 */
package common;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LatencyTracker implements Closeable {
    private static final Map INSTANCES;
    private double totalMicros;
    private int count;
    private long lastRecordMicros;
    private long startMicros;
    private long minMicros;
    private long maxMicros;
    private final String tag;

    static {
        INSTANCES = new HashMap();
    }

    public static LatencyTracker get(final String name) {
        PerfFlags.check();
        if (!PerfFlags.isEnabled()) {
            return DisabledLatencyTracker.getInstance();
        }
        final Map instances = LatencyTracker.INSTANCES;
        if (instances.get("detectorTaskWithResource#run") == null) {
            instances.put("detectorTaskWithResource#run", new LatencyTracker("detectorTaskWithResource#run"));
        }
        return (LatencyTracker) instances.get("detectorTaskWithResource#run");
    }

    @Override
    public void close() {
        final long startMicros = this.startMicros;
        if (startMicros == 0L) {
            // startMicros is 0 until start runs and again after each reset, so close after a reset
            // also throws until start is called again.
            throw new IllegalStateException("Did you forget to call start()?");
        }
        this.recordSince(startMicros);
    }

    public LatencyTracker start() {
        this.startMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
        return this;
    }

    public void record(final long n) {
        final long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
        final long lastRecordMicros = this.lastRecordMicros;
        // A gap of 1,000,000 µs (one second) or more since the previous sample drops the old
        // statistics; the first sample, with lastRecordMicros still 0, never triggers this.
        if (lastRecordMicros != 0L && nowMicros - lastRecordMicros >= 1000000L) {
            this.reset();
        }
        this.lastRecordMicros = nowMicros;
        ++this.count;
        this.totalMicros += n;
        this.minMicros = Math.min(this.minMicros, n);
        this.maxMicros = Math.max(this.maxMicros, n);
        // Every 50th sample a summary is built; for example 50 samples totalling 10,000 µs give
        // avg = 200.
        if (this.count % 50 == 0) {
            final String tag = this.tag;
            final long minMicros = this.minMicros;
            final long maxMicros = this.maxMicros;
            final int avg = (int)(this.totalMicros / this.count);
            final int count = this.count;
            String.format(Locale.US, "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus", tag, n, count, minMicros, maxMicros, avg);
            PerfFlags.check();
        }
        // At 500 samples the window restarts; the 50-sample check has already run for this sample,
        // since 500 is also a multiple of 50.
        if (this.count % 500 == 0) {
            this.reset();
        }
    }

    public void recordSince(final long n) {
        this.record(SystemClock.elapsedRealtimeNanos() / 1000L - n);
    }

    private LatencyTracker(final String tag) {
        // Sentinels so the first sample becomes both min and max.
        this.minMicros = 2147483647L;
        this.maxMicros = -2147483648L;
        this.tag = tag;
    }

    LatencyTracker(final String name, final AccessMarker marker) {
        this("unusedTag");
    }

    private final void reset() {
        this.count = 0;
        this.totalMicros = 0.0;
        this.startMicros = 0L;
        this.minMicros = 2147483647L;
        this.maxMicros = -2147483648L;
    }
}
