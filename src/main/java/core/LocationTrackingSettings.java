/*
 * Holds two location tracking settings as strings through getters only; either may be null.
 */
package core;

public class LocationTrackingSettings {
    private String TrackLocation;
    private String TrackLocationOnUpdateLead;

    public String getTrackLocation() {
        return this.TrackLocation;
    }

    public String getTrackLocationOnUpdateLead() {
        return this.TrackLocationOnUpdateLead;
    }
}
