package o;

import android.os.Build;
import android.os.Process;
import android.system.Os;
import android.system.OsConstants;

import com.google.android.gms.internal.firebase_perf.zzcb;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A class to collect the Cpu Metrics at a set interval.
 */
public final class CpuMetricCollector {

  private static final long ONE_SECOND_MICROS = TimeUnit.SECONDS.toMicros(1);

  /**
   * Lazy singleton without locking; two threads calling getInstance at once could each build an
   * instance.
   */
  private static CpuMetricCollector instance = null;

  private ScheduledFuture scheduledFuture = null;
  private long samplingPeriodMs = -1;

  public final ConcurrentLinkedQueue<CpuMetricReading> cpuMetricReadings;
  private final ScheduledExecutorService executor;
  private final String statFilePath;
  private final long clockTicksPerSecond;

  /**
   * Returns the instance for the app. Initializes {@link CpuMetricCollector} if it does not exist.
   */
  public static CpuMetricCollector getInstance() {
    if (instance == null) instance = new CpuMetricCollector();
    return instance;
  }

  private CpuMetricCollector() {
    this.cpuMetricReadings = new ConcurrentLinkedQueue<>();
    this.executor = Executors.newSingleThreadScheduledExecutor();

    String pid = Integer.toString(Process.myPid());
    // Capacity 11 is the length of "/proc/" plus "/stat", so for pid 1234 the path
    // "/proc/1234/stat" fits in 15 chars.
    this.statFilePath = new StringBuilder(11 + pid.length())
        .append("/proc/")
        .append(pid)
        .append("/stat")
        .toString();

    // The value obtained from sysconf(_SC_CLK_TCK) is used by various system calls, user
    // interfaces, and libraries, to interpret values expressed in "clock ticks".
    // Using a call to sysconf(_SC_CLK_TCK), we can obtain the number of clock ticks per second.
    this.clockTicksPerSecond = (Build.VERSION.SDK_INT >= 21) ?
        Os.sysconf(OsConstants._SC_CLK_TCK) : -1;
  }

  /**
   * Starts collecting Cpu Metric readings at the specified intervals. It not already started.
   *
   * @param samplingPeriodMs the time period (in milliseconds) to wait between each reading.
   *     Must be greater than 0.
   */
  public final void startCollecting(final long samplingPeriodMs, final zzcb clock) {
    // A tick rate of -1 (below API 21) or 0 would make ticksToMicros meaningless or divide by
    // zero, so collection is skipped.
    if (clockTicksPerSecond == -1 || clockTicksPerSecond == 0) {
      // Clock ticks per second could not be determined.
      return;
    }

    if (isInvalidPeriod(samplingPeriodMs)) {
      // The usage reading period must be greater than 0.
      return;
    }

    // Calling again with the same period leaves the running schedule alone; a new period restarts
    // it.
    if (scheduledFuture != null) {
      if (this.samplingPeriodMs != samplingPeriodMs) {
        stopCollecting();
        scheduleCollection(samplingPeriodMs, clock);
      }
      return;
    }

    scheduleCollection(samplingPeriodMs, clock);
  }

  /** Stops the Cpu Metric collection cycle if one is running. */
  public final void stopCollecting() {
    if (scheduledFuture == null) {
      // Collection cycle is not currently running.
      return;
    }
    // Running readings are not interrupted; only later runs are cancelled.
    this.scheduledFuture.cancel(/* mayInterruptIfRunning= */ false);
    this.scheduledFuture = null;
    // Resetting to -1 lets the next start with any valid period schedule afresh.
    this.samplingPeriodMs = -1;
  }

  public final void collectOnce(final zzcb clock) {
    scheduleOnce(clock);
  }

  /**
   * Schedules Cpu Metric readings.
   *
   * @param samplingPeriodMs specifies how long to wait (in milliseconds) to repeat back-to-back Cpu
   *     Metric readings.
   */
  private void scheduleCollection(final long samplingPeriodMs, final zzcb clock) {
    // Guards samplingPeriodMs and scheduledFuture so they change together.
    synchronized (this) {
      this.samplingPeriodMs = samplingPeriodMs;
      try {
        // The first reading runs at once (delay 0), then every samplingPeriodMs.
        this.scheduledFuture =
            executor.scheduleAtFixedRate(
                new Runnable() {
                  @Override
                  public void run() {
                    CpuMetricReading reading = readCpuMetric(clock);
                    if (reading != null) {
                      cpuMetricReadings.add(reading);
                    }
                  }
                },
                0,
                samplingPeriodMs,
                TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException e) {
        ErrorLogger logger = null;
        logger.error("Unable to start collecting Cpu Metrics: " + e.getMessage());
      }
    }
  }

  private void scheduleOnce(final zzcb clock) {
    synchronized (this) {
      try {
        executor.schedule(new Runnable() {
          @Override
          public void run() {
            CpuMetricReading reading = readCpuMetric(clock);
            if (reading != null) {
              cpuMetricReadings.add(reading);
            }
          }
        }, 0, TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException e) {
        ErrorLogger logger = null;
        logger.error("Unable to collect Cpu Metric: " + e.getMessage());
      }
    }
  }

  /** Reads the Cpu Metrics from the "proc/[pid]/stat" file. */
  private CpuMetricReading readCpuMetric(final zzcb clock) {
    if (clock == null) {
      return null;
    }

    try (BufferedReader bufferedReader = new BufferedReader(new FileReader(statFilePath))) {
      final long readTime = clock.onMessageChannelReady();
      // The stat file is a single line of space-separated fields, read in full each time.
      final String[] cpuMetrics = bufferedReader.readLine().split(" ");
      // The following line is to read user time and system time.
      final long userTime13 = Long.parseLong(cpuMetrics[13]);
      final long userTime15 = Long.parseLong(cpuMetrics[15]);
      // Fields 14 and 16 are the matching system times.
      final long systemTime14 = Long.parseLong(cpuMetrics[14]);
      final long systemTime16 = Long.parseLong(cpuMetrics[16]);

      // The fields in the cpuMetrics array are measured in clock ticks. Convert time
      // measurement to microseconds.
      return CpuMetricReading.getBuilder()
              .setClientTimeUs(readTime)
              .setSystemTimeUs(ticksToMicros(systemTime14 + systemTime16))
              .setUserTimeUs(ticksToMicros(userTime13 + userTime15)).build();
    } catch (IOException ex) {
      ErrorLogger logger = null;
      logger.error("Unable to read 'proc/[pid]/stat' file: " + ex.getMessage());
    } catch (ArrayIndexOutOfBoundsException | NumberFormatException | NullPointerException ex) {
      ErrorLogger logger = null;
      logger.error("Unexpected '/proc/[pid]/stat' file format encountered: " + ex.getMessage());
    }

    return null;
  }

  /** Converts ticks-based CPU time measurement to microseconds. */
  private long ticksToMicros(long cpuUsageTicks) {
    // With 100 ticks per second, 250 ticks becomes 250 / 100 * 1,000,000 = 2,500,000 microseconds.
    return Math.round(((double) cpuUsageTicks) / clockTicksPerSecond * ONE_SECOND_MICROS);
  }

  /**
   * Checks whether the currently set period less than or equal 0. If true, it means the period is
   * invalid.
   */
  public static boolean isInvalidPeriod(long period) {
    return period <= 0;
  }
  
}
