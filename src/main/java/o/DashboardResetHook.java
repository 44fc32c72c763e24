package o;

/**
 * A singleton that keeps user data: reset drops its shared instance when the dashboard starts
 * over (a new sign-in), so the next use builds it afresh.
 */
public interface DashboardResetHook {
    void reset();
}
