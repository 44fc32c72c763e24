/*
 * Keeps performance sessions in one shared static map, keyed by the category label followed
 * directly by the session id. startSession builds a session through the MOBILE_PERFORMANCE_METRIC
 * builder and stores it. recordStart and recordEnd look the session up and forward to it, and do
 * nothing when none is stored. endSession removes it. Every method except the three-argument
 * recordStart is synchronized on the single INSTANCE. Exceptions thrown inside the map work are
 * logged and not rethrown.
 */
package o;

import android.content.Context;

import java.util.HashMap;

public final class PerformanceTracker {
    /**
     * Creates every session, and is bound to the MOBILE_PERFORMANCE_METRIC metric type in the
     * static initializer.
     */
    private static final DataBuilder sessionFactory;
    /**
     * A HashMap is not thread-safe, so every access to it happens inside a synchronized method.
     */
    private static final HashMap<String, PerformanceSession> sessions;
    /**
     * The constructor is private, so this is the only instance, and locking on it guards the
     * static map.
     */
    public static final PerformanceTracker INSTANCE;

    static {
        sessions = new HashMap<String, PerformanceSession>();
        sessionFactory = new DataBuilder(MetricType.MOBILE_PERFORMANCE_METRIC);
        INSTANCE = new PerformanceTracker();
    }

    private PerformanceTracker() {
    }

    /**
     * Uses an empty session id, so the key is just the category label.
     */
    public final synchronized void startSession(final CategoryProperty categoryProperty) {
        NullChecks.checkParameter(categoryProperty, "categoryProperty");
        this.startSession(categoryProperty, "");
    }

    /**
     * Starting the same category and id again replaces the earlier session in the map.
     */
    public final synchronized void startSession(final CategoryProperty categoryProperty, final String s) {
        NullChecks.checkParameter(categoryProperty, "categoryProperty");
        NullChecks.checkParameter(s, "sessionId");
        try {
            final DataBuilder sessionFactory = PerformanceTracker.sessionFactory;
            final Context context = BrowserAuthorizationStrategy.extraCallback();
            // The context comes from a static accessor and is checked here before the builder uses
            // it.
            NullChecks.checkExpression(context, "getContext()");
            final PerformanceSession session = sessionFactory.createSession(context, s, categoryProperty);
            // If createSession throws, nothing is stored, and later recordStart and recordEnd
            // calls for this key do nothing.
            PerformanceTracker.sessions.put(categoryProperty.getCategory().getCategory() + s, session);
        }
        catch (Exception ex) {
            // The failure is logged with the category label and does not propagate to the caller.
            ExceptionLogger.log("Exception in startSession, for category- " + categoryProperty.getCategory().getCategory(), "AppPerformanceTracker");
        }
    }

    public final synchronized void endSession(final PerformanceCategory performanceCategory) {
        NullChecks.checkParameter(performanceCategory, "category");
        // Ends the default session, the one started with an empty id.
        this.endSession(performanceCategory, "");
    }

    public final synchronized void endSession(final PerformanceCategory performanceCategory, final String s) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(s, "sessionId");
        try {
            // Removing a key that has no session does nothing, because HashMap.remove just returns
            // null.
            PerformanceTracker.sessions.remove(performanceCategory.getCategory() + s);
        }
        catch (Exception ex) {
            ExceptionLogger.log("Exception in endSession, for category- " + performanceCategory.getCategory(), "AppPerformanceTracker");
        }
    }

    /**
     * This overload is not synchronized itself, but the overload it calls is, so the map lookup
     * still happens under the lock.
     */
    public final void recordStart(final PerformanceCategory performanceCategory, final PerformanceActionType performanceActionType, final String s) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(performanceActionType, "actionType");
        NullChecks.checkParameter(s, "actionName");
        this.recordStart(performanceCategory, performanceActionType, s, "");
    }

    public final synchronized void recordStart(final PerformanceCategory performanceCategory, final PerformanceActionType performanceActionType, final String s, final String s2) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(performanceActionType, "actionType");
        NullChecks.checkParameter(s, "actionName");
        NullChecks.checkParameter(s2, "sessionId");
        try {
            // Example: FORMS with session id "7" looks up "DynamicForm7"; with the empty id it
            // looks up just "DynamicForm".
            final PerformanceSession session = PerformanceTracker.sessions.get(performanceCategory.getCategory() + s2);
            // When the session was never started, was already ended or failed to start, the call
            // does nothing.
            if (session != null) {
                session.recordStart(performanceActionType, s);
            }
        }
        catch (Exception ex) {
            ExceptionLogger.log("Exception in recordStart, for category- " + performanceCategory.getCategory() + " and actionName - " + s, "AppPerformanceTracker");
        }
    }

    /**
     * These recordEnd overloads call each other in turn, filling in null extras, a null attribute
     * map and the empty id as needed, until the ActionProperty overload does the lookup.
     */
    public final synchronized void recordEnd(final PerformanceCategory performanceCategory, final PerformanceActionType performanceActionType, final String s) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(performanceActionType, "actionType");
        NullChecks.checkParameter(s, "actionName");
        this.recordEnd(performanceCategory, performanceActionType, s, null, "");
    }

    public final synchronized void recordEnd(final PerformanceCategory performanceCategory, final PerformanceActionType performanceActionType, final String s, final String s2) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(performanceActionType, "actionType");
        NullChecks.checkParameter(s, "actionName");
        NullChecks.checkParameter(s2, "sessionId");
        this.recordEnd(performanceCategory, performanceActionType, s, null, s2);
    }

    public final synchronized void recordEnd(final PerformanceCategory performanceCategory, final PerformanceActionType performanceActionType, final String s, final ActionExtras actionExtras, final String s2) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(performanceActionType, "actionType");
        NullChecks.checkParameter(s, "actionName");
        NullChecks.checkParameter(s2, "sessionId");
        this.recordEnd(performanceCategory, performanceActionType, s, null, actionExtras, s2);
    }

    public final synchronized void recordEnd(final PerformanceCategory performanceCategory, final PerformanceActionType performanceActionType, final String s, final HashMap<String, String> hashMap, final ActionExtras actionExtras, final String s2) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(performanceActionType, "actionType");
        NullChecks.checkParameter(s, "actionName");
        NullChecks.checkParameter(s2, "sessionId");
        // Wraps the action type, name and optional map into an ActionProperty; the remaining
        // constant arguments pass to its constructor unchanged.
        this.recordEnd(performanceCategory, actionExtras, new ActionProperty(performanceActionType, s, hashMap, 0L, 0L, 24, null), s2);
    }

    public final synchronized void recordEnd(final PerformanceCategory performanceCategory, final ActionExtras actionExtras, final ActionProperty actionProperty) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(actionProperty, "actionProperty");
        // Targets the default session, the one with an empty id.
        this.recordEnd(performanceCategory, actionExtras, actionProperty, "");
    }

    public final synchronized void recordEnd(final PerformanceCategory performanceCategory, final ActionExtras actionExtras, final ActionProperty actionProperty, final String s) {
        NullChecks.checkParameter(performanceCategory, "category");
        NullChecks.checkParameter(actionProperty, "actionProperty");
        NullChecks.checkParameter(s, "sessionId");
        try {
            final PerformanceSession session = PerformanceTracker.sessions.get(performanceCategory.getCategory() + s);
            if (session != null) {
                // The session stays in the map after recordEnd; only endSession removes it.
                session.recordEnd(actionProperty, actionExtras);
            }
        }
        catch (Exception ex) {
            ExceptionLogger.log("Exception in recordEnd, for category- " + performanceCategory.getCategory() + " and actionName - " + actionProperty.getActionName(), "AppPerformanceTracker");
        }
    }
}
