/*
 * Read-only holder for an action value and a geofence float, whose fields carry the annotation
 * keys "Action" and "Geofence" and have no setters.
 */
package o;

public class GeofenceActionSetting {
    @broadcastSession(onNavigationEvent = "Action")
    private ActionValue action;

    @broadcastSession(onNavigationEvent = "Geofence")
    private float geofence;

    public ActionValue getAction() {
        return action;
    }

    public float getGeofence() {
        return geofence;
    }
}
