package o;

import android.util.Size;
import android.view.Surface;

/**
 * Receives surface and resolution updates. onClose and getResult have default no-op behaviour.
 */
public interface SurfaceCallback {
    void setCallback(MenuCommand mListener);

    default void onClose() {
    }

    void onSurfaceChanged(Surface surface, int rotation);

    void onResolution(Size resolution);

    /**
     * Returns a result that is already completed with {@code null}.
     */
    default PendingResult<Void> getResult() {
        // The cast picks the Object overload so that a null is wrapped as a completed result.
        return PendingResults.of((Object) null);
    }
}
