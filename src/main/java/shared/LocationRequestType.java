package shared;

/**
 * The kind of fix a location screen is asked for.
 */
public enum LocationRequestType {
    CURRENT_LOCATION_WITH_ADDRESS
}
