package o;

import java.util.List;

/**
 * Holds a batch of positions reported for a user on a device.
 */
public final class AppInfo {

    /**
     * The userId of the user the positions belong to.
     */
    private String userId;
    /**
     * The organisationId of the user.
     */
    private String orgId;
    /**
     * The origin of the actions.
     */
    private String origin;
    /**
     * The list of positions events.
     */
    private List<LocationData> positions;
    /**
     * Boxed so it can be left null when no accuracy is requested.
     */
    private Long desiredAccuracy;
    /**
     * The device identifier.
     */
    private String deviceId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * The list is stored by reference, so later changes by the caller show up in this batch.
     */
    public void setPositions(List<LocationData> positions) {
        this.positions = positions;
    }

    public void setDesiredAccuracy(Long desiredAccuracy) {
        this.desiredAccuracy = desiredAccuracy;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
