/*
 * Lets a consumer take frames from a Surface one at a time. Setup creates a TextureRenderer, a
 * SurfaceTexture on the renderer's texture, and a Surface that producers draw into.
 * onFrameAvailable sets a flag under frameLock and wakes any waiter. awaitFrame clears that flag
 * and calls updateTexImage to latch the image, and drawFrame then renders it through the renderer.
 * release drops every reference, after which awaitFrame and drawFrame skip their renderer and
 * texture calls.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {

    private final Object frameLock = new Object();
    private boolean frameAvailable;
    private TextureRenderer eglHelper;
    private android.view.Surface surface;
    private SurfaceTexture surfaceTexture;

    /**
     * Runs from the constructor. The SurfaceTexture wraps the texture id read after initialize.
     * This object registers as its frame listener before the Surface is created, so no frame can
     * arrive before the listener is in place.
     */
    private final void setup() {
        TextureRenderer renderer = new TextureRenderer();


        this.eglHelper = renderer;

        renderer.initialize();
        this.surfaceTexture = new SurfaceTexture(renderer.getTextureId());

        SurfaceTexture texture = this.surfaceTexture;

        texture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener)this);

        this.surface = new android.view.Surface(this.surfaceTexture);
    }

    public final void release() {
        android.view.Surface currentSurface = this.surface;
        if (currentSurface != null) {
            currentSurface.release();
        }

        this.eglHelper = null;
        this.surface = null;
        this.surfaceTexture = null;
    }

    public final android.view.Surface getSurface() {
        return this.surface;
    }

    // Waits up to 100 ms for a new frame, then latches it into the texture.
    public final void awaitFrame() {
        Object lock = this.frameLock;
        synchronized(lock) {
            while(true) {
                if (this.frameAvailable) {
                    this.frameAvailable = false;
                    break;
                }

                // Only one timed wait happens per call. If the flag is still false once the wait
                // returns, whether by timeout or by spurious wakeup, the call throws instead of
                // waiting again. An interrupt is also rethrown as an unchecked exception.
                try {
                    this.frameLock.wait(100L);
                    if (!this.frameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException err) {
                    throw new RuntimeException((Throwable)err);
                }
            }
        }

        TextureRenderer renderer = this.eglHelper;
        if (renderer != null) {
            renderer.checkGlError("before updateTexImage");
        }

        SurfaceTexture texture = this.surfaceTexture;
        if (texture != null) {
            texture.updateTexImage();
        }

    }

    public final void drawFrame() {
        TextureRenderer eHelper = this.eglHelper;
        if (eHelper != null) {
            SurfaceTexture tex = this.surfaceTexture;

            // Whenever the renderer is set, the SurfaceTexture must be too. Both are set together
            // in setup and cleared together in release.
            NullChecks.checkNotNull(tex);

            eHelper.drawTexture(tex);
        }

    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        Object lock = this.frameLock;
        synchronized(lock) {
            // awaitFrame must consume each frame before the next one arrives. A second
            // notification while the flag is still set throws rather than overwriting it.
            if (this.frameAvailable) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            }

            this.frameAvailable = true;

            this.frameLock.notifyAll();
        }
    }

    public SurfaceFrameListener() {
        this.setup();
    }
}
