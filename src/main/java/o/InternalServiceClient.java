/*
 * Implements Leave with empty methods, so every user property, event and collection call is
 * accepted and ignored.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public class InternalServiceClient implements Leave
{
    @Override
    public void setUserProperties(final LinkedHashMap<String, String> linkedHashMap) {
    }
    
    @Override
    public void setAnalyticsEnabled(final boolean enabled) {
    }
    
    @Override
    public void logEvent(final String eventName, final Map<String, String> map) {
    }
    
    @Override
    public void logEvent(final String eventName, final String value) {
    }
}
