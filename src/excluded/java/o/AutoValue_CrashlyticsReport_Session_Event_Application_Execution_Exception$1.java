/*
 * Rate-limited reporter of method-invocation telemetry for the "mlkit:vision" API. create builds
 * an instance with its own TelemetryClient. logInvocation sends one TelemetryData holding one
 * MethodInvocation unless a log succeeded within the last 30 minutes. The success time is kept in
 * lastLogMillis, which the caller thread and the success listener share.
 */
package o;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception$1 {
    /**
     * A value of -1 means no log has succeeded yet; any other value is a
     * SystemClock.elapsedRealtime reading, which counts from boot and ignores wall-clock changes.
     */
    private final AtomicLong lastLogMillis;
    private final TelemetryClient telemetryClient;

    /**
     * The string argument is not read; the API name is fixed here.
     */
    AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception$1(final Context context, final String s) {
        this.lastLogMillis = new AtomicLong(-1L);
        this.telemetryClient = ClientFactory2.create(context, ApiKey.builder().setApi("mlkit:vision").build());
    }

    public static AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception$1 create(final Context context) {
        return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception$1(context, "mlkit:vision");
    }

    public final void logInvocation(final int n, final int n2, final long n3, final long n4) {
        synchronized (this) {
            // Example: after a success at 1,000,000 ms, calls return early until elapsed time
            // passes 2,800,000 ms, because 30 minutes is 1,800,000 ms.
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // At most one log every 30 minutes.
            if (this.lastLogMillis.get() != -1L && elapsedRealtime - this.lastLogMillis.get() <= TimeUnit.MINUTES.toMillis(30L)) {
                return;
            }
            this.telemetryClient.log(new TelemetryData(0, Arrays.asList(new MethodInvocation(n, n2, 0, n3, n4, null, null, 0)))).addOnSuccessListener(result -> {
                // The time is recorded only when the log succeeds, so after a failure the next
                // call tries again.
                this.lastLogMillis.set(elapsedRealtime);
            });
        }
    }
}
