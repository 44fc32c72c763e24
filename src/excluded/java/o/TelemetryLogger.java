package o;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

// Logging APIs for telemetry recording.
public final class TelemetryLogger {

  /**
   * Shared client built in the constructor; the component argument is ignored and the API name is
   * fixed to "mlkit:vision".
   */
  private final TelemetryClient client;
  /**
   * Holds the elapsed-realtime millis of the last successful log, or -1 when none has succeeded
   * yet.
   */
  private final AtomicLong lastLogTime = new AtomicLong(-1L);

  TelemetryLogger(Context context, String component) {
    client =
        ClientFactory2.getClient(
            context,
            ApiKey.builder().setApi("mlkit:vision").build());
  }

  public static TelemetryLogger getInstance(Context context) {
    return new TelemetryLogger(context, "mlkit:vision");
  }

  // This method logs an event unless a log has already been sent within the last 30 minutes.
  public final void record(int eventCode, int status, long processingMicros, long latencyMicros) {
    // The check and the send run under this lock, but the timestamp is only set later in the
    // success listener, so calls before it completes can each send.
    synchronized (this) {
      long currentTime = SystemClock.elapsedRealtime();
      // If there is no previous log time, or the previous log was more than 30 minutes ago, log
      // a new event.
      if (lastLogTime.get() == -1
          || currentTime - lastLogTime.get() > TimeUnit.MINUTES.toMillis(30)) {
        MethodInvocation invocation =
            new MethodInvocation(
                eventCode,
                status, 0, processingMicros, latencyMicros, /* eventName= */ null,
                /* implementationName= */ null,
                0);
        client
            .log(
                new TelemetryData(
                    0,
                    Arrays.asList(invocation)))
            .addOnSuccessListener(
                task -> {
                  // Set only on success, so a failed send leaves the window open and the next call
                  // tries again.
                  lastLogTime.set(currentTime);
                });
      }
    }
  }
}
