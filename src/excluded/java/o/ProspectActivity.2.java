/*
 * Mutable data holder for one activity tied to a prospect: its place as address parts and
 * coordinates, its time as a date-time string, an event code, a note, related ids and a list of
 * field entries. The setters only store values; nothing is parsed, checked or converted. Fields
 * that were never set keep Java defaults: null for references and 0 for numbers.
 */
package o;

import java.util.List;

public class ProspectActivity {
    private String ActivityDateTime;
    private int ActivityEvent;
    private String ActivityNote;
    private String Address;
    private String City;
    private String Country;
    private List<ProspectField> Fields;
    /**
     * 0.0 is both the unset value and a real coordinate, so the getters can't tell a missing
     * location from one at zero.
     */
    private double Latitude;
    private double Longitude;
    private String RelatedActivityId;
    private String RelatedProspectId;
    private String State;

    /**
     * Returns the same list object that was passed to setFields, so changes made through either
     * reference are shared.
     */
    public List<ProspectField> getFields() {
        return this.Fields;
    }

    public void setFields(List<ProspectField> list) {
        this.Fields = list;
    }

    public void setAddress(String str) {
        this.Address = str;
    }

    public void setState(String str) {
        this.State = str;
    }

    public void setCountry(String str) {
        this.Country = str;
    }

    public void setCity(String str) {
        this.City = str;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public void setLatitude(double d) {
        this.Latitude = d;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public void setLongitude(double d) {
        this.Longitude = d;
    }

    public String getRelatedProspectId() {
        return this.RelatedProspectId;
    }

    public void setRelatedProspectId(String str) {
        this.RelatedProspectId = str;
    }

    public void setActivityEvent(int i) {
        this.ActivityEvent = i;
    }

    public String getActivityNote() {
        return this.ActivityNote;
    }

    public void setActivityNote(String str) {
        this.ActivityNote = str;
    }

    /**
     * The date-time is kept and returned as the raw string that was set.
     */
    public String getActivityDateTime() {
        return this.ActivityDateTime;
    }

    public void setActivityDateTime(String str) {
        this.ActivityDateTime = str;
    }

    public void setRelatedActivityId(String str) {
        this.RelatedActivityId = str;
    }
}
