/*
 * A singleton analytics front that forwards property, event and enable calls to a delegate chosen
 * by setup. Until setup runs, every call is a no-op. reset, run through the reset registry, turns
 * analytics off and drops the instance, so the next getInstance returns a new instance with no
 * delegate and setup must run again.
 */
package o;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyTask implements DashboardResetHook {

    private static MyTask instance;
    private Leave delegate;

    private MyTask() {
    }

    public static MyTask getInstance() {
        if (instance == null) {
            AppLogger.log("Initializing LSAnalytics", "LSAnalytics");
            instance = new MyTask();
        }
        // Registration happens on every getInstance call, not only when the instance is created.
        ResetHookRegistry.getInstance(AppContextProvider.getContext()).register(instance);
        return instance;
    }

    public void setup(ConfigSource type, Context context) {
        FileData factory = new FileData(context);
        // Replaces any earlier delegate with the one the factory resolves for this type.
        delegate = factory.resolve(type);
    }

    public void updateProperties(LinkedHashMap<String, String> propertiesMap) {
        if (delegate != null)
            delegate.setUserProperties(propertiesMap);
    }

    public void sendEvent(String eventName, String event) {
        if (delegate != null)
            delegate.logEvent(eventName, event);
    }

    public void sendEvent(String eventName, Map<String, String> properties) {
        if (delegate != null)
            delegate.logEvent(eventName, properties);
    }

    /**
     * The names that most callers use for sendEvent.
     */
    public void logEvent(String eventName, String event) {
        sendEvent(eventName, event);
    }

    public void trackEvent(String eventName, String event) {
        sendEvent(eventName, event);
    }

    public void setEnabled(boolean enabled) {
        if (delegate != null)
            delegate.setAnalyticsEnabled(enabled);
    }

    @Override
    public void reset() {
        // Analytics is turned off on the current delegate before the singleton reference is
        // dropped.
        setEnabled(false);
        instance = null;
    }
}
