/*
 * DeferrableSurface whose provideSurface returns an already completed future holding the surface
 * field.
 */
package app;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceWrapper extends DeferrableSurface {

    private Surface surface;

    @Override
    public ResultFuture<Surface> provideSurface() {
        return FutureUtil.immediateFuture(surface);
    }
}
