/*
 * Empty interface with no members, useful only as a type.
 */
package o;

public interface Marker {
}
