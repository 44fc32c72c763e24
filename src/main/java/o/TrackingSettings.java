/*
 * Tracking settings for calls, SMS, recording and a priority user, each a string with a getter and
 * no setter.
 */
package o;

public class TrackingSettings {

    private String TrackCalls;
    private String PriorityUserSetting;
    private String TrackSMS;
    private String Record;

    public String getTrackCalls() {
        return TrackCalls;
    }

    public String getPriorityUserSetting() {
        return PriorityUserSetting;
    }

    public String getTrackSms() {
        return TrackSMS;
    }

    public String getRecord() {
        return Record;
    }
}
