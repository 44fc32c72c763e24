/*
 * Fans log messages out to the LogListener objects held in a static set. init must run first:
 * before it, register and every logging call do nothing, and a repeated init is ignored. debug,
 * info, error and wtf pass levels 3, 4, 6 and 7 to each listener.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LogDispatcher {
    private static Set<LogListener> listeners;

    public static void init() {
        if (LogDispatcher.isInitialized()) {
            return;
        }
        LogDispatcher.listeners = new HashSet();
        // The synchronized wrapper lets register add listeners from any thread.
        LogDispatcher.listeners = Collections.synchronizedSet(LogDispatcher.listeners);
        LogDispatcher.scheduleUpload();
    }

    public static void register(LogListener builder, LogFormat<?> resulCode, int level) {
        if ((builder != null) && (resulCode != null) && LogDispatcher.isInitialized()) {
            builder.setFormat(resulCode);
            builder.setLevel(level);
            LogDispatcher.listeners.add(builder);
        }
    }

    private static boolean isInitialized() {
        return LogDispatcher.listeners != null;
    }

    public static void debug(String type, String message) {
        LogDispatcher.dispatch(type, message, 3);
    }

    public static void info(String type, String message) {
        LogDispatcher.dispatch(type, message, 4);
    }

    public static void error(String type, String message) {
        LogDispatcher.dispatch(type, message, 6);
    }

    public static void wtf(String type, String message) {
        LogDispatcher.dispatch(type, message, 7);
    }

    private static void dispatch(String type, String message, int level) {
        if (!LogDispatcher.isInitialized()) return;
        // Iterating a synchronized set still needs its lock held by hand, or a concurrent register
        // could break the loop.
        synchronized (listeners) {
            for (LogListener b: listeners) {
                if (b == null) continue;
                // A listener that throws is skipped so the remaining listeners still get the
                // message.
                try {
                    b.log(type, message, level);
                } catch (Exception e) {

                }
            }
        }
    }

    private static void scheduleUpload() {
        // Upload setup runs on its own thread, so init returns without waiting for it.
        new Thread(() -> {
            LogUploadTask task = new LogUploadTask();
            task.setMinLevel(LogLevel.of(3));
            task.schedule(15000);
        }).start();
    }
}
