/*
 * Mutable holder for the outcome of a location check: whether it passed, an error code and
 * message, current and destination coordinates, a geofence radius and an entity type. Fields keep
 * Java defaults until set, meaning false, 0, 0f and null, so an unset result reads as not
 * validated.
 */
package o;

import com.brilerel.app.models.location.LatLong;

public class LocationValidationResult {
    private LatLong currentLocation;
    private LatLong destinationLocation;
    /**
     * Has a setter but no getter in this class.
     */
    private EntityType entityType;
    private int errorCode;
    private String errorMessage;
    private float geofenceRadius;
    private boolean isValidated;

    public boolean isValidated() {
        return this.isValidated;
    }

    public void setValidated(boolean validated) {
        this.isValidated = validated;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public LatLong getCurrentLocation() {
        return this.currentLocation;
    }

    public void setCurrentLocation(LatLong currentLocation) {
        this.currentLocation = currentLocation;
    }

    public LatLong getDestinationLocation() {
        return this.destinationLocation;
    }

    public void setDestinationLocation(LatLong destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public float getGeofenceRadius() {
        return this.geofenceRadius;
    }

    public void setGeofenceRadius(float geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }
}
