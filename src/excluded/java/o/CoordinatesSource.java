/*
 * Declares one lookup that maps a string to a Coordinates value.
 */
package o;

public interface CoordinatesSource {
    Coordinates find(String str);
}
