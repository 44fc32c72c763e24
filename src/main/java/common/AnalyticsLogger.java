package common;

import android.content.Context;

import java.util.Collections;

import o.MyTask;

/**
 * Sends the task screens' events to the app's analytics (o.MyTask).
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String category, String action, String eventName) {
        MyTask.getInstance().sendEvent(eventName, category + action);
    }

    public static void logProperty(Context context, String eventName, String property, String value) {
        MyTask.getInstance().sendEvent(eventName, Collections.singletonMap(property, value));
    }
}
