/*
 * Lists the map display modes: normal, satellite, terrain and traffic.
 */
package o;

public enum MapType {
    MAP_TYPE_NORMAL,
    MAP_TYPE_SATELLITE,
    MAP_TYPE_TERRAIN,
    TRAFFIC
}
