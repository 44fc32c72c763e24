/*
 * Marker type with no members, passed to binding constructors and mappers.
 */
package o;

public interface BindingComponent {
}
