/*
 * Holds one activity entry: event code and name, time, location text, coordinates and lead
 * details. Seven fields have getters; ActivityID, ActivityNote, LeadEmailAddress and LeadID have
 * none.
 */
package o;

public class ActivityRecord {
    private String ActivityEvent;
    private String ActivityEventName;
    private String ActivityID;
    private String ActivityLocation;
    private String ActivityNote;
    private String ActivityTime;
    /**
     * Latitude and Longitude are primitives, so they read 0.0 when never set.
     */
    private double Latitude;
    private String LeadEmailAddress;
    private String LeadID;
    private String LeadName;
    private double Longitude;

    public String getActivityTime() {
        return this.ActivityTime;
    }

    public String getLeadName() {
        return this.LeadName;
    }

    public String getActivityEventName() {
        return this.ActivityEventName;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public String getActivityLocation() {
        return this.ActivityLocation;
    }

    public String getActivityEvent() {
        return this.ActivityEvent;
    }
}
