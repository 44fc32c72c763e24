/*
 * Holds activity limit settings: an activity count, a restricted activity value, day and hour
 * intervals, and a display message. Each integer starts at -1, so one that is never populated
 * reads back as -1 rather than 0; only the day interval can be changed afterwards.
 */
package o;

public class OpenIdProviderConfiguration {
    private int ActivityCount = -1;
    private String DisplayMessage;
    private int RestrictedActivity = -1;
    private int TimeIntervalInDays = -1;
    private int TimeIntervalInHours = -1;

    public int getActivityCount() {
        return this.ActivityCount;
    }

    public int getRestrictedActivity() {
        return this.RestrictedActivity;
    }

    public int getTimeIntervalInDays() {
        return this.TimeIntervalInDays;
    }

    public void setTimeIntervalInDays(int timeIntervalInDays) {
        this.TimeIntervalInDays = timeIntervalInDays;
    }

    public int getTimeIntervalInHours() {
        return this.TimeIntervalInHours;
    }

    public String getDisplayMessage() {
        return this.DisplayMessage;
    }
}
