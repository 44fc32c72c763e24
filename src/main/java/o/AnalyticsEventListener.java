/*
 * Receives an analytics event with its source, name, parameters and timestamp.
 */
package o;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String source, String eventName, Bundle params, long timestamp);
}
