/*
 * Marker interface that declares no members for its implementers.
 */
package core;

public interface EmptyContract {
}
