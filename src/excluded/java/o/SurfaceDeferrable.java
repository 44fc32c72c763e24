/*
 * Wraps an existing Surface as a CameraX DeferrableSurface and hands it back from provideSurface
 * through setUiOptions. The second constructor also gives the base class a size and a stream
 * format.
 */
package o;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceDeferrable extends DeferrableSurface {

  private final Surface surface;

  public SurfaceDeferrable(Surface surface) {
    this.surface = surface;
  }

  public SurfaceDeferrable(
      Surface surface, Size prescribedSize, int prescribedStreamFormat) {
    super(prescribedSize, prescribedStreamFormat);
    this.surface = surface;
  }

  @Override
  public SessionLifecycleClient<Surface> provideSurface() {
    return setUiOptions.extraCallbackWithResult(surface);
  }
}
