/*
 * Configuration holder made through the nested builder, which captures a list of
 * addHarvestListener and a callback listener. Each call to ICustomTabsCallback(Context) creates a
 * new shouldCollectActivityTraces with them and runs its onNavigationEvent(context).
 */
package o;

import android.content.Context;

import java.util.List;

public class setHarvestConfiguration {
    private List<addHarvestListener> onMessageChannelReady;
    private onMessageChannelReady listener;
    /**
     * Copies the builder's fields by reference; any field never set on the builder arrives as
     * null.
     */
    public setHarvestConfiguration(ICustomTabsCallback builder) {
        onMessageChannelReady = builder.onMessageChannelReady;
        listener = builder.onNavigationEvent;
    }

    public void ICustomTabsCallback(Context context) {
        shouldCollectActivityTraces collector = new shouldCollectActivityTraces(onMessageChannelReady, listener);
        collector.onNavigationEvent(context);
    }

    public static class ICustomTabsCallback {
        private List<addHarvestListener> onMessageChannelReady;
        private onMessageChannelReady onNavigationEvent;

        public ICustomTabsCallback extraCallbackWithResult(List<addHarvestListener> values) {
            onMessageChannelReady = values;
            return this;

        }

        public ICustomTabsCallback onNavigationEvent(onMessageChannelReady listener) {
            onNavigationEvent = listener;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new configuration built from the
         * builder's current values.
         */
        public setHarvestConfiguration extraCallback() {
            return new setHarvestConfiguration(this);
        }


    }

    public interface onMessageChannelReady {
        void extraCallback(String value);
    }
}
