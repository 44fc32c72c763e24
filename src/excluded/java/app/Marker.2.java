package app;

/**
 * Empty type with no members; it only tags implementing classes.
 */
public interface Marker {
}
