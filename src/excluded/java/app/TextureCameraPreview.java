/*
 * Shows a camera preview in an inflated TextureView and exposes its SurfaceTexture as the output.
 * The texture listener keeps the base class size in step with the view, recomputes the rotation
 * matrix and only then calls dispatchSurfaceChanged, so listeners see the new size with the
 * transform already applied. setDisplayOrientation stores the rotation and reapplies the same
 * transform.
 */
package app;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class TextureCameraPreview extends CameraPreview {
    private int rotation;
    private final TextureView textureView;

    @Override
    Object getOutput() {
        return getSurfaceTexture();
    }

    SurfaceTexture getSurfaceTexture() {
        return this.textureView.getSurfaceTexture();
    }

    public TextureCameraPreview(Context context, ViewGroup viewGroup) {
        this.textureView = (TextureView) View.inflate(context, 2131559431, viewGroup).findViewById(2131365083);
        this.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }

            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                TextureCameraPreview.this.setSize(width, height);
                TextureCameraPreview.this.updateTransform();
                TextureCameraPreview.this.dispatchSurfaceChanged();
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                TextureCameraPreview.this.setSize(width, height);
                TextureCameraPreview.this.updateTransform();
                TextureCameraPreview.this.dispatchSurfaceChanged();
            }

            // The size drops to 0 while no texture exists; returning true lets the TextureView
            // release the SurfaceTexture itself.
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                TextureCameraPreview.this.setSize(0, 0);
                return true;
            }
        });
    }

    /**
     * Needs the texture to exist, so call it only once isReady is true.
     */
    @Override
    void setBufferSize(int width, int height) {
        this.textureView.getSurfaceTexture().setDefaultBufferSize(width, height);
    }

    /**
     * Builds a new Surface over the current texture on each call.
     */
    @Override
    Surface getSurface() {
        return new Surface(this.textureView.getSurfaceTexture());
    }

    @Override
    View getView() {
        return this.textureView;
    }

    @Override
    Class getOutputClass() {
        return SurfaceTexture.class;
    }

    @Override
    void setDisplayOrientation(int i) {
        this.rotation = i;
        updateTransform();
    }

    @Override
    boolean isReady() {
        return this.textureView.getSurfaceTexture() != null;
    }

    // Maps the preview corners so the image follows the display rotation.
    private void updateTransform() {
        // A fresh Matrix is the identity, so rotation 0, or any value not matched below, clears an
        // earlier transform.
        Matrix matrix = new Matrix();
        int i = this.rotation;
        if (i % 180 == 90) {
            int width = getWidth();
            int height = getHeight();
            float[] src = {0.0f, 0.0f, (float) width, 0.0f, 0.0f, (float) height, (float) width, (float) height};
            // Each source corner maps to where it lands after rotation. For rotation 90 with width
            // 100 and height 50: (0,0) goes to (0,50), (100,0) to (0,0), (0,50) to (100,50) and
            // (100,50) to (100,0).
            float[] dst = this.rotation == 90 ? new float[]{0.0f, (float) height, 0.0f, 0.0f, (float) width, (float) height, (float) width, 0.0f} : new float[]{(float) width, 0.0f, (float) width, (float) height, 0.0f, 0.0f, 0.0f, (float) height};
            matrix.setPolyToPoly(src, 0, dst, 0, 4);
        } else if (i == 180) {
            matrix.postRotate(180.0f, ((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
        }
        this.textureView.setTransform(matrix);
    }
}
