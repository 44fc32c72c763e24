/*
 * Keeps one process-wide telemetry configuration that only moves forward: updates replace it when
 * their onMessageChannelReady value is higher, and getInstance lazily creates the holder.
 */
package o;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {

    private static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    private static TelemetryConfigHolder instance;
    private RootTelemetryConfiguration config;

    /**
     * Null resets to DEFAULT_CONFIG; otherwise, with a current value of 5, an update carrying 5 or
     * less is dropped and one carrying 6 is stored.
     */
    public final void updateConfig(RootTelemetryConfiguration config) {
        RootTelemetryConfiguration config2;
        synchronized (this) {
            if (config != null) {
                config2 = this.config;
                if (config2 != null && config2.onMessageChannelReady() >= config.onMessageChannelReady()) {
                    return;
                }
                this.config = config;
            } else {
                this.config = DEFAULT_CONFIG;
            }
        }
    }

    private TelemetryConfigHolder() {

    }

    public static TelemetryConfigHolder getInstance() {
        synchronized (TelemetryConfigHolder.class) {
            if (instance == null) {
                instance = new TelemetryConfigHolder();
            }

            return instance;
        }
    }

    /**
     * Null until the first updateConfig call.
     */
    public RootTelemetryConfiguration getConfig() {
        return config;
    }
}
