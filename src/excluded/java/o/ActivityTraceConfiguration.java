package o;

/**
 * Controls the toolbar search layout and the trace name and start time.
 */
public interface ActivityTraceConfiguration {

    // Bit 1 of the mask marks the boolean argument as omitted, so it defaults to false.
    static void showSearchLayoutInToolbar$default(ActivityTraceConfiguration activityTraceConfiguration, String text, boolean flag, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSearchLayoutInToolbar");
        }
        activityTraceConfiguration.showSearchLayoutInToolbar(text, (mask & 2) != 0 ? false : flag);
    }

    void clear();

    void setStartTime(StartTime startTime);

    void setTraceName(String traceName);

    void showSearchLayoutInToolbar(String text, boolean flag);
}
