/*
 * Declares two plain constants, GPS_DISABLED and LOCATION_NOT_FOUND, with no fields or behaviour.
 */
package o;

public enum  LocationStatus {
    GPS_DISABLED, LOCATION_NOT_FOUND
}
