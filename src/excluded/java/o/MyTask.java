package o;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Singleton front for analytics that forwards every call to a delegate chosen in setup. Until
 * setup runs, all calls are silently ignored.
 */
public class MyTask implements DashboardResetHook {

    private static MyTask instance;
    private Leave delegate;

    private MyTask() {
    }

    public static MyTask getInstance() {
        if (instance == null) {
            exception.onMessageChannelReady("Initializing LSAnalytics", "LSAnalytics");
            instance = new MyTask();
        }
        // Runs on every call, not only the first, so the instance is registered again each time it
        // is fetched.
        getIV.onNavigationEvent(BrowserAuthorizationStrategy.extraCallback()).ICustomTabsCallback(instance);
        return instance;
    }

    public void setup(KeyValue type, Context context) {
        FileData factory = new FileData(context);
        delegate = factory.extraCallbackWithResult(type);
    }

    public void updateProperties(LinkedHashMap<String, String> propertiesMap) {
        if (delegate != null)
            delegate.ICustomTabsCallback(propertiesMap);
    }

    public void sendEvent(String eventName, String event) {
        if (delegate != null)
            delegate.onMessageChannelReady(eventName, event);
    }

    public void sendEvent(String eventName, Map<String, String> properties) {
        if (delegate != null)
            delegate.extraCallbackWithResult(eventName, properties);
    }

    public void setEnabled(boolean enabled) {
        if (delegate != null)
            delegate.ICustomTabsCallback(enabled);
    }

    @Override
    public void extraCallbackWithResult() {
        // On reset, events are disabled and the singleton is dropped, so the next getInstance
        // builds a fresh one with no delegate.
        setEnabled(false);
        instance = null;
    }
}
