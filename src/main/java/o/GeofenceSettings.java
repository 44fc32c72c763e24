/*
 * Holder of geofence options with read-only access to the location flag, the range and the enabled
 * flag.
 */
package o;

public class GeofenceSettings {
    private boolean GeofenceLocation;
    private double GeofenceRange;
    private boolean IsEnabled;
    private boolean IsMandatory;
    private Object LocationValue;

    public boolean isGeofenceLocation() {
        return this.GeofenceLocation;
    }

    public double getGeofenceRange() {
        return this.GeofenceRange;
    }

    public boolean isEnabled() {
        return this.IsEnabled;
    }
}
