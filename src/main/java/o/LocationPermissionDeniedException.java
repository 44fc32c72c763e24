/*
 * Declares a single-method callback that receives a boolean result.
 */
package o;

public interface LocationPermissionDeniedException {
    void onResult(boolean result);
}
