/*
 * Empty type that the Marker constructors in this code take as a parameter.
 */
package o;

public final class ConstructorMarker {
}
