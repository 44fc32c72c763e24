/*
 * Lists three location provider options: FUSED, GPS and GPS_FUSED.
 */
package o;

public enum LocationProvider {
    FUSED,
    GPS,
    GPS_FUSED
}
