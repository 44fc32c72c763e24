/*
 * Renders each frame from camera input surfaces onto every registered output surface, using a
 * dedicated GL thread. The constructor starts that thread and blocks until the texture renderer
 * has initialised on it. Input and output surfaces are set up by tasks posted to the executor
 * built from glHandler, and frame callbacks are registered on glHandler, so the methods shown
 * touch surfaceMap, pendingFrames and the renderer only from that thread. Only isReleased is read
 * from caller threads. release() flips it once, and teardown runs only after every provided input
 * surface has been given back.
 */
package app;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer
        implements FrameProcessor, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Set once by release(); public entry points check it on the caller's thread so no new work is
     * queued after release.
     */
    private final AtomicBoolean isReleased = new AtomicBoolean(false);
    /**
     * Filled from the SurfaceTexture on each frame; previewTransform is then rewritten per output
     * by updateTransformMatrix before rendering.
     */
    private final float[] transformMatrix = new float[16];
    private final float[] previewTransform = new float[16];
    /**
     * Insertion order decides the order in which outputs are rendered on each frame.
     */
    final Map<OutputSurface, Surface> surfaceMap = new LinkedHashMap<>();
    private final Executor executor;
    private final TextureRenderer processor;
    /**
     * Counts input surfaces handed out but not yet returned. It is a plain int because only
     * GL-thread tasks change it, and teardown waits for it to reach zero.
     */
    private int pendingFrames = 0;
    final HandlerThread glThread = new HandlerThread("GL Thread");
    final Handler glHandler;

    public GlRenderer() {
        this(ShaderSource.DEFAULT);
    }

    public GlRenderer(ShaderSource useExternalTexture) {
        // The thread must be started before getLooper() can return a looper for the handler.
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        executor = HandlerExecutors.newHandlerExecutor(glHandler);

        processor = new TextureRenderer();
        try {
            initGl(useExternalTexture);
        } catch (RuntimeException e) {
            // If initGl() fails, invoke release() to run the cleanup steps.
            release();
            // By now release() has marked the renderer released and queued teardown; the original
            // exception reaches the caller unchanged.
            throw e;
        }
    }

    @Override
    public void onInputSurface(InputSurfaceRequest surfaceRequest) {
        if (isReleased.get()) {
            // Declines the request so no SurfaceTexture is created once teardown may have started.
            surfaceRequest.willNotProvideSurface();
            return;
        }

        executor.execute(() -> {
            // Incremented before the surface is handed out, so releaseInternal cannot stop the
            // thread while this input is still live.
            pendingFrames++;

            // Binding the SurfaceTexture to the renderer's texture makes incoming frames land in
            // the texture that render() draws.
            final SurfaceTexture inputSurfaceTexture = new SurfaceTexture(
                    processor.getTextureName());
            inputSurfaceTexture.setDefaultBufferSize(
                    surfaceRequest.getResolution().getWidth(),
                    surfaceRequest.getResolution().getHeight()
            );
            Surface inputSurface = new Surface(inputSurfaceTexture);
            // Runs on the GL thread once the consumer is done with the surface. After freeing it
            // and decrementing the count, it calls releaseInternal so that a release() requested
            // earlier completes when the last input returns.
            surfaceRequest.provideSurface(inputSurface, executor, result -> {
                inputSurfaceTexture.setOnFrameAvailableListener(null);
                inputSurfaceTexture.release();
                inputSurface.release();

                pendingFrames--;

                releaseInternal();
            });
            // Registered last, on glHandler, so onFrameAvailable always runs on the GL thread and
            // only after the surface is set up.
            inputSurfaceTexture.setOnFrameAvailableListener(GlRenderer.this, glHandler);
        });
    }

    @Override
    public void onOutputSurface(OutputSurface outputSurfaceRequest) {
        if (isReleased.get()) {
            outputSurfaceRequest.close();
            return;
        }

        executor.execute(() -> {
            // When the output reports its event, it is closed and dropped from the map, so later
            // frames skip it.
            Surface surface = outputSurfaceRequest.getSurface(executor, (event) -> {
                outputSurfaceRequest.close();
                surfaceMap.remove(outputSurfaceRequest);
            });
            surfaceMap.put(outputSurfaceRequest, surface);
        });
    }

    @Override
    public void release() {
        // Use getAndSet to make release() idempotent.
        if (isReleased.getAndSet(true)) {
            return;
        }

        // Teardown is queued on the GL thread and does nothing there while input surfaces are
        // still pending.
        executor.execute(this::releaseInternal);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (isReleased.get()) {
            return;
        }

        // Send the SurfaceTexture to OpenGL to render to output Surfaces.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);

        // Each output gets the same frame. With two outputs, the frame is rendered twice, each
        // time with its own previewTransform built from the shared transformMatrix.
        for (Map.Entry<OutputSurface, Surface> entry : surfaceMap.entrySet()) {
            Surface outputSurface = entry.getValue();
            OutputSurface outputRequest = entry.getKey();

            // Update OpenGL renderer
            processor.setOutputSurface(outputSurface);

            // Update the transform matrix
            outputRequest.updateTransformMatrix(previewTransform,
                    transformMatrix);

            // Render the SurfaceTexture with the transformation matrices
            processor.render(surfaceTexture.getTimestamp(),
                    previewTransform);
        }
    }

    /**
     * Called both from release() and from each input's completion callback; whichever call first
     * sees the released flag with zero pending inputs does the teardown.
     */
    private void releaseInternal() {
        // Once released and no input surface is pending, close the remaining output surfaces
        // and stop the GL thread.
        if (isReleased.get() && pendingFrames == 0) {

            for (OutputSurface outputSurfaceRequest : surfaceMap.keySet()) {
                outputSurfaceRequest.close();
            }
            surfaceMap.clear();

            processor.release();

            // After quit the looper handles no further messages, so this must stay last.
            glThread.quit();
        }
    }

    /**
     * Posts renderer init to the GL thread, wraps it in a future and blocks the caller until it
     * completes or fails.
     */
    private void initGl(ShaderSource useExternalTexture) {
        final ResultFuture initFuture = FutureAdapter.getFuture(
                (completer) -> {
                    executor.execute(() -> {
                        try {
                            processor.init(useExternalTexture);
                            completer.set(null);
                        } catch (RuntimeException e) {
                            completer.setException(e);
                        }
                    });
                    return "Init GlRenderer";
                });

        try {
            initFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            Throwable cause = e;
            // Unwraps ExecutionException so a RuntimeException from init propagates as-is;
            // interrupts and checked causes become IllegalStateException.
            if (cause instanceof ExecutionException) {
                cause = e.getCause();
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Failed to create DefaultSurfaceProcessor", cause);
        }
    }

}
