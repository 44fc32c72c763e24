package o;

import com.brilerel.app.models.KeyValue;

import java.util.List;

/**
 * Plain data holder; every field stays null until set, and several fields have no setter, so they
 * are only filled by whatever populates fields directly.
 */
public class ActivityEventData {

    private String EmailType;

    public String getEmailType() {
        return EmailType;
    }//  End of getEmailType Method

    private String EventName;

    public String getEventName() {
        return EventName;
    }//  End of getEventName Method

    public void setEventName(String eventName) {
        EventName = eventName;
    }//  End of setEventName Method

    /**
     * Score is kept as a String, so callers must parse it before doing arithmetic.
     */
    private String ActivityScore;

    public String getActivityScore() {
        return ActivityScore;
    }//  End of getActivityScore Method

    public void setActivityScore(String activityScore) {
        ActivityScore = activityScore;
    }//  End of setActivityScore Method

    private String ActivityType;

    public String getActivityType() {
        return ActivityType;
    }//  End of getActivityType Method

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }//  End of setActivityType Method

    private String EventCode;

    public String getEventCode() {
        return EventCode;
    }//  End of getEventCode Method

    public void setEventCode(String eventCode) {
        EventCode = eventCode;
    }//  End of setEventCode Method

    private List<KeyValue> Data;

    public List<KeyValue> getData() {
        return Data;
    }//  End of getData Method

    public void setData(List<KeyValue> data) {
        Data = data;
    }//  End of setData Method

    private String RelatedProspectId;

    public String getRelatedProspectId() {
        return RelatedProspectId;
    }//  End of getRelatedProspectId Method

    public void setRelatedProspectId(String relatedProspectId) {
        RelatedProspectId = relatedProspectId;
    }//  End of setRelatedProspectId Method

    /**
     * A String flag, not a boolean; compare its text rather than testing truthiness.
     */
    private String IsEmailType;

    public String getIsEmailType() {
        return IsEmailType;
    }//  End of getIsEmailType Method

    public void setIsEmailType(String isEmailType) {
        IsEmailType = isEmailType;
    }//  End of setIsEmailType Method

    /**
     * Raw timestamp text; no parsing or format check happens here.
     */
    private String CreatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }//  End of getCreatedOn Method

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }//  End of setCreatedOn Method

    /**
     * TrackLocation and SessionId have no accessors, so this class never reads or writes them.
     */
    private String TrackLocation;

    /**
     * Coordinates are Strings with getters only; nothing here validates range or format.
     */
    private String Longitude;

    public String getLongitude() {
        return Longitude;
    }//  End of getLongitude Method

    private String Latitude;

    public String getLatitude() {
        return Latitude;
    }//  End of getLatitude Method


    private String Id;

    public String getId() {
        return Id;
    }//  End of getId Method


    private String SessionId;

    public void setId(String id) {
        Id = id;
    }//  End of setId Method
}
