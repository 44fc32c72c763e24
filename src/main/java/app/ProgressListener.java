/*
 * Marker interface with no methods; ProgressController.setIndeterminate takes one.
 */
package app;

public interface ProgressListener {
}
