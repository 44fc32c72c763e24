/*
 * Callback interface that signals an operation has finished.
 */
package o;

public interface ProgressCallback {
     void onComplete();
}
