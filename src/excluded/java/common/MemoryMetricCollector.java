/*
 * Samples the app's heap usage on a single background thread, either once or at a fixed rate. Each
 * sample carries a timestamp from the given source and goes into a public concurrent queue that
 * callers read. One shared instance holds the schedule. startCollecting replaces the schedule only
 * when the interval changes, and stopCollecting cancels it.
 */
package common;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricCollector {
  private static final MemoryMetricCollector INSTANCE = new MemoryMetricCollector();
  private final ScheduledExecutorService executor;
  public final ConcurrentLinkedQueue<AdditionalUserInfo> memoryMetrics;
  /**
   * Non-null only while a repeating schedule is active; lastIntervalMs mirrors it and holds -1
   * when there is none.
   */
  private ScheduledFuture scheduledFuture;
  private final Runtime runtime;
  private PerfLogger logger;
  private long lastIntervalMs = -1;

  private MemoryMetricCollector() {
    this(Executors.newSingleThreadScheduledExecutor(), Runtime.getRuntime());
  }

  private MemoryMetricCollector(ScheduledExecutorService executor, Runtime runtime) {
    this.scheduledFuture = null;
    this.executor = executor;
    this.memoryMetrics = new ConcurrentLinkedQueue<>();
    this.runtime = runtime;
    this.logger = PerfLogger.getInstance();
  }

  public static MemoryMetricCollector getInstance() {
    return INSTANCE;
  }

  public final void startCollecting(long intervalMs, com.google.android.gms.internal.firebase_perf.zzcb source) {
    // Zero or negative intervals are ignored, and any current schedule keeps running.
    if (isInvalidInterval(intervalMs)) {
      return;
    }
    if (scheduledFuture != null) {
      // Only reschedule when the interval actually changes
      if (lastIntervalMs != intervalMs) {
        stopCollecting();
        scheduleRepeating(intervalMs, source);
      }
    } else {
      scheduleRepeating(intervalMs, source);
    }
  }

  public final void stopCollecting() {
    if (scheduledFuture == null) {
      return;
    }
    // false lets a sample already in progress finish instead of interrupting it.
    scheduledFuture.cancel(false);
    scheduledFuture = null;
    lastIntervalMs = -1;
  }

  public final void collectOnce(com.google.android.gms.internal.firebase_perf.zzcb source) {
    scheduleOnce(source);
  }

  private final void scheduleRepeating(long intervalMs, final com.google.android.gms.internal.firebase_perf.zzcb source) {
    synchronized (this) {
      lastIntervalMs = intervalMs;

      try {
        // An initial delay of 0 takes the first sample right away, then one every intervalMs.
        scheduledFuture = executor.scheduleAtFixedRate(() -> {
          final AdditionalUserInfo metricMetadata = createMetric(source);
          if (metricMetadata != null) {
            memoryMetrics.add(metricMetadata);
          }
        }, 0, intervalMs, TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException e) {
        // A rejected schedule is only logged; scheduledFuture stays null, so a later
        // startCollecting schedules again.
        logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
      }
    }
  }

  private final void scheduleOnce(final com.google.android.gms.internal.firebase_perf.zzcb source) {
    synchronized (this) {
      try {
        executor.schedule(() -> {
          final AdditionalUserInfo metricMetadata = createMetric(source);
          if (metricMetadata != null) {
            memoryMetrics.add(metricMetadata);
          }
        }, 0, TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException ex) {
        logger.warn("Unable to collect Memory Metric: " + ex.getMessage());
      }
    }
  }

  private final AdditionalUserInfo createMetric(com.google.android.gms.internal.firebase_perf.zzcb source) {
    // Without a source there is no timestamp, so nothing is queued.
    if (source == null) {
      return null;
    }

    final long extMs = source.onMessageChannelReady();

    // Heap currently in use by the app
    final long heapUsedBytes = runtime.totalMemory() - runtime.freeMemory();

    // For a heap of 64 MB total with 16 MB free, 48 MB counts as used before it is converted to
    // kilobytes and an int.
    return AdditionalUserInfo.newBuilder()
        .setTimestamp(extMs).setUsedHeapKb(NumberUtils.saturatedIntCast(MemoryUnit.BYTES.toKilobytes(heapUsedBytes))).build();
  }

  public static boolean isInvalidInterval(long intervalMs) {
    return intervalMs <= 0;
  }
}
