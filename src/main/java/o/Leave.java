package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sink for analytics: user properties, whether collection is on, and events with their
 * parameters or a single value.
 */
public interface Leave
{
    void setUserProperties(LinkedHashMap<String, String> properties);

    void setAnalyticsEnabled(boolean enabled);

    void logEvent(String eventName, Map<String, String> parameters);

    void logEvent(String eventName, String value);
}
