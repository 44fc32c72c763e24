/*
 * Holds one tracked point: its time and type as strings, a location name, and latitude and
 * longitude as doubles, which read 0.0 when never set.
 */
package o;

public class TelemetryConfiguration$SerializedNames {

    private String TrackTime;

    private String LocationName;

    private double Latitude;

    private String TrackType;

    private double Longitude;

    public String getTrackTime() {
        return TrackTime;
    }

    public String getLocationName() {
        return LocationName;
    }

    public double getLatitude() {
        return Latitude;
    }

    public String getTrackType() {
        return TrackType;
    }

    public double getLongitude() {
        return Longitude;
    }
}
