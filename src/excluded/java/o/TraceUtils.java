/*
 * Wraps android.os.Trace so callers can mark trace sections and ask whether tracing is on across
 * platform levels. Sections are emitted only on API 18 and later. The enabled check first tries
 * Trace.isEnabled. When that method or class is missing, it falls back to calling isTagEnabled
 * with the TRACE_TAG_APP value by reflection, caching both in static fields.
 */
package o;

import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceUtils {

    private static Method isTagEnabledMethod;
    private static long traceTagApp;

    public static boolean isTraceEnabled() {
        try {
            // Once the reflective method has been cached, later calls go straight to the
            // reflection path.
            if (isTagEnabledMethod == null) {
                return android.os.Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
            // Trace.isEnabled() is unavailable on this platform; use reflection instead
        }
        return isTraceEnabledReflectively();
    }

    public static void beginTrace(String sectionName) {
        if (Build.VERSION.SDK_INT >= 18) {
            TraceApi18.beginSection(sectionName);
        }
    }

    /**
     * Must follow a matching beginTrace on the same thread.
     */
    public static void endTrace() {
        if (Build.VERSION.SDK_INT >= 18) {
            TraceApi18.endSection();
        }
    }

    private static boolean isTraceEnabledReflectively() {
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                if (isTagEnabledMethod == null) {
                    // The field and method are looked up only once; if the method lookup fails,
                    // the next call tries again.
                    traceTagApp = android.os.Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    isTagEnabledMethod = android.os.Trace.class
                            .getMethod("isTagEnabled", Long.TYPE);
                }
                return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
            } catch (Exception exception) {
                handleReflectionFailure("isTagEnabled", exception);
                // Reached only for lookup failures, which are logged; an exception thrown by
                // isTagEnabled itself is rethrown, not reported as false.
                return false;
            }
        }
        return false;
    }

    private static void handleReflectionFailure(String methodName, Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                throw new RuntimeException(cause);
            }
        } else {
            Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
        }
    }
}
