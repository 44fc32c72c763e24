/*
 * Measures and reports one API method call. create decides whether a reporter is needed and
 * captures start timestamps. onComplete runs when the call's task finishes and turns the outcome
 * into a MethodInvocation passed to the manager's sendTelemetry. Both steps check the manager's
 * enabled flag and the root telemetry configuration. When the connection's service is a
 * ServiceClient with telemetry available and not connecting, they also apply a per-connection
 * configuration filtered by method key. A zero start time marks a call that was not timed.
 */
package o;

import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

final class TelemetryReporter implements OnCompleteListener {

    private final ApiManager apiManager;
    private final int methodKey;
    private final ApiKey key;
    private final long startTime;
    private final long startElapsed;

    TelemetryReporter(ApiManager apiManager, int methodKey, ApiKey key,
                      long startTime, long startElapsed,
                      String callingPackage, String contextAttributionTag) {
        this.apiManager = apiManager;
        this.methodKey = methodKey;
        this.key = key;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    /**
     * Returns the connection's configuration only if its flag is set, the method key passes the
     * enabled or disabled list, and getVersion is below config.onNavigationEvent(); otherwise
     * null, which both callers treat as "send nothing". Example: with an enabled list {3, 7},
     * method key 5 gives null.
     */
    private static ConnectionTelemetryConfiguration getTelemetryConfig(
            ClientConnection connection, ServiceClient serviceClient, int methodKey) {
        ConnectionTelemetryConfiguration config = serviceClient.getTelemetryConfiguration();
        if (config == null || !config.ICustomTabsCallback()) {
            return null;
        }
        int[] enabledMethods = config.extraCallback();
        if (enabledMethods == null) {
            // No enabled list; check the disabled list instead
            int[] disabledMethods = config.extraCallbackWithResult();
            if (disabledMethods != null && ArrayUtils.contains(disabledMethods, methodKey)) {
                // Method is explicitly disabled
                return null;
            }
        } else {
            // Specific methods enabled
            if (!ArrayUtils.contains(enabledMethods, methodKey)) {
                return null;
            }
        }
        // Example: a version of 10 against a limit of 12 returns the config, while 12 or more
        // returns null.
        if (connection.getVersion() < config.onNavigationEvent()) {
            return config;
        }
        return null;
    }

    static TelemetryReporter create(ApiManager apiManager, int methodKey, ApiKey key) {
        // Callers receive null here and must handle a missing reporter.
        if (!apiManager.isEnabled()) {
            return null;
        }

        RootTelemetryConfiguration rootConfig = TelemetryConfigHolder.get().getRootConfig();
        // Without a root configuration the reporter is still created and timing is recorded.
        boolean shouldRecord = true;

        if (rootConfig != null) {
            if (!rootConfig.extraCallback()) {
                return null;
            }
            shouldRecord = rootConfig.extraCallbackWithResult();
            // With no connection for the key, only the root configuration decides.
            ClientConnection connection = apiManager.getConnection(key);
            if (connection != null) {
                Object service = connection.getService();
                if (!(service instanceof ServiceClient)) {
                    return null;
                }
                ServiceClient serviceClient = (ServiceClient) service;
                if (serviceClient.isTelemetryAvailable() && !serviceClient.isConnecting()) {
                    ConnectionTelemetryConfiguration config =
                        getTelemetryConfig(connection, serviceClient, methodKey);
                    if (config == null) {
                        return null;
                    }
                    // markConfigSent is called only on this path, after a per-connection
                    // configuration has been accepted; that configuration's flag then replaces the
                    // root one.
                    connection.markConfigSent();
                    shouldRecord = config.onMessageChannelReady();
                }
            }
        }

        // Zero start values mean untimed; onComplete reads startTime > 0 as the recording flag.
        long startTime = 0;
        long startElapsed = 0;
        if (shouldRecord) {
            startTime = System.currentTimeMillis();
            startElapsed = SystemClock.elapsedRealtime();
        }

        return new TelemetryReporter(apiManager, methodKey, key, startTime, startElapsed, null, null);
    }

    @Override
    public final void onComplete(ConfigValue task) {
        // The conditions are read again at completion, so a reporter created earlier still sends
        // nothing if telemetry is now off or the connection is gone.
        if (!apiManager.isEnabled()) {
            return;
        }

        RootTelemetryConfiguration rootConfig = TelemetryConfigHolder.get().getRootConfig();
        if (rootConfig != null && !rootConfig.extraCallback()) {
            return;
        }

        ClientConnection connection = apiManager.getConnection(key);
        if (connection == null) {
            return;
        }
        Object service = connection.getService();
        if (!(service instanceof ServiceClient)) {
            return;
        }
        ServiceClient serviceClient = (ServiceClient) service;

        long startTimeField = startTime;
        boolean shouldRecord = startTimeField > 0;

        int gmsCoreVersion = serviceClient.getGmsCoreVersion();
        // These defaults stay in use only when there is no root configuration; otherwise all three
        // values come from it.
        int sequenceNumber = 5000;
        int mode = 100;
        int deviceState = 0;

        if (rootConfig != null) {
            // Recording needs both a timed start and the root configuration's consent.
            shouldRecord = shouldRecord & rootConfig.extraCallbackWithResult();
            sequenceNumber = rootConfig.onNavigationEvent();
            mode = rootConfig.ICustomTabsCallback();
            deviceState = rootConfig.onMessageChannelReady();

            if (serviceClient.isTelemetryAvailable() && !serviceClient.isConnecting()) {
                ConnectionTelemetryConfiguration config =
                    getTelemetryConfig(connection, serviceClient, methodKey);
                if (config == null) {
                    // A rejected per-connection configuration drops the whole report, not just its
                    // timing.
                    return;
                }
                // Replaces the root decision, but still requires that the start was timed.
                shouldRecord = config.onMessageChannelReady() && startTime > 0;
                mode = config.onNavigationEvent();
            }
        }

        // Determine the status code and error code from the task
        int exceptionCode;
        int extraCode = 0;

        // Outcome mapping as (extraCode, exceptionCode): success gives (0, 0), cancellation (100,
        // -1), any non-ApiException failure (101, -1). An ApiException gives its Status code and
        // the code of the Status's ConnectionResult, or -1 when there is none.
        if (task.isSuccessful()) {
            exceptionCode = 0;
        } else if (task.isCanceled()) {
            extraCode = 100;
            exceptionCode = -1;
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                Status status = ((ApiException) exception).extraCallback();
                extraCode = status.extraCallbackWithResult();
                ConnectionResult connectionResult = status.extraCallback();
                exceptionCode = connectionResult == null ? -1 : connectionResult.extraCallbackWithResult();
            } else {
                extraCode = 101;
                exceptionCode = -1;
            }
        }

        // Build the MethodInvocation with timing info if recording
        long startTimeMs;
        long elapsedTimeMs;
        int elapsedDuration;

        if (shouldRecord) {
            startTimeMs = startTime;
            elapsedTimeMs = System.currentTimeMillis();
            // Duration uses the elapsed-realtime clock, so wall-clock changes do not affect it;
            // example: a start of 1000 and a current value of 1450 give 450 ms.
            elapsedDuration = (int) (SystemClock.elapsedRealtime() - startElapsed);
        } else {
            startTimeMs = 0;
            elapsedTimeMs = 0;
            // Zero timestamps and a duration of -1 mark a call whose timing was not recorded.
            elapsedDuration = -1;
        }

        MethodInvocation invocation = new MethodInvocation(
            methodKey,
            extraCode,
            exceptionCode,
            startTimeMs,
            elapsedTimeMs,
            null,
            null,
            gmsCoreVersion,
            elapsedDuration
        );

        // deviceState, sequenceNumber and mode come from the root and possibly the connection
        // configuration, or otherwise from the defaults above.
        apiManager.sendTelemetry(invocation, deviceState, sequenceNumber, mode);
    }
}
