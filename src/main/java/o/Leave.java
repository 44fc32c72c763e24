package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sink for analytics: user properties, whether collection is on, and events with their
 * parameters or a single value.
 */
public interface Leave
{
    void setUserProperties(LinkedHashMap<String, String> p0);

    void setAnalyticsEnabled(boolean p0);

    void logEvent(String p0, Map<String, String> p1);

    void logEvent(String p0, String p1);
}
