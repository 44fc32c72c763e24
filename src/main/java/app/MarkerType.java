/*
 * An empty marker interface that declares no methods and is implemented only by name.
 */
package app;

public interface MarkerType {}
