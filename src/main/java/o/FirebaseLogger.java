/*
 * Writes Android log messages under the fixed tag "FirebasePerformance" through static debug,
 * info, warn and error methods. getInstance lazily creates a single instance while holding the
 * class lock.
 */
package o;

import android.util.Log;

final class FirebaseLogger {
    private static FirebaseLogger instance;
    private static String tag = "FirebasePerformance";

    private FirebaseLogger() {}

    public static FirebaseLogger getInstance() {
        FirebaseLogger firebaseLogger;
        // Holding the class lock means concurrent first calls still create only one instance.
        synchronized (FirebaseLogger.class) {
            if (instance == null) {
                instance = new FirebaseLogger();
            }
            firebaseLogger = instance;
        }
        return firebaseLogger;
    }

    static void debug(String str) {
        Log.d(tag, str);
    }

    static void info(String str) {
        Log.i(tag, str);
    }

    static void warn(String str) {
        Log.w(tag, str);
    }

    static void error(String str) {
        Log.e(tag, str);
    }
}
