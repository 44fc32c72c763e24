/*
 * Wraps a camera output configuration behind one API: the public constructor and wrap pick an
 * OutputImpl by SDK level (33, 28, 26, 24, else a base form), and every other method forwards to
 * that impl. Callers either build one from a maxImages count and a Surface or wrap an existing
 * OutputConfiguration, and get the platform object back through unwrap.
 */
package core;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CameraOutput {

    /**
     * Per-API-level contract the implementations fulfill; unwrap hands back the underlying
     * platform object.
     */
    interface OutputImpl {

        void enableSurfaceSharing();

        String getPhysicalCameraId();

        void setPhysicalCameraId(String cameraId);

        void addSurface(Surface surface);

        Surface getSurface();

        void setStreamUseCase(long streamUseCase);

        Object unwrap();
    }

    private final OutputImpl impl;

    /**
     * Levels are checked from highest down, so a device on API 30 gets the 28 implementation;
     * below 24 the maxImages argument is dropped.
     */
    public CameraOutput(int maxImages, Surface surface) {
        if (Build.VERSION.SDK_INT >= 33) {
            impl = new CameraOutputApi33(maxImages, surface);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new CameraOutputApi28(maxImages, surface);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new CameraOutputApi26(maxImages, surface);
        } else if (Build.VERSION.SDK_INT >= 24) {
            impl = new CameraOutputApi24(maxImages, surface);
        } else {
            impl = new CameraOutputBase(surface);
        }
    }

    private CameraOutput(@NonNull OutputImpl impl) {
        this.impl = impl;
    }

    /**
     * Returns null for null input and, below API 24, for any input; on 24 and up an argument that
     * is not an OutputConfiguration fails the cast with ClassCastException.
     */
    @Nullable
    public static CameraOutput wrap(@Nullable Object outputConfig) {
        if (outputConfig == null) {
            return null;
        }
        OutputImpl impl = null;
        if (Build.VERSION.SDK_INT >= 33) {
            impl = CameraOutputApi33.wrap((OutputConfiguration) outputConfig);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = CameraOutputApi28.wrap((OutputConfiguration) outputConfig);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = CameraOutputApi26.wrap((OutputConfiguration) outputConfig);
        } else if (Build.VERSION.SDK_INT >= 24) {
            impl = CameraOutputApi24.wrap((OutputConfiguration) outputConfig);
        }
        if (impl == null) {
            return null;
        }
        return new CameraOutput(impl);
    }

    public void enableSurfaceSharing() {
        impl.enableSurfaceSharing();
    }

    public String getPhysicalCameraId() {
        return impl.getPhysicalCameraId();
    }

    public void setPhysicalCameraId(String physicalCameraId) {
        impl.setPhysicalCameraId(physicalCameraId);
    }

    public void addSurface(@NonNull Surface surface) {
        impl.addSurface(surface);
    }

    public Surface getSurface() {
        return impl.getSurface();
    }

    public void setStreamUseCase(long streamUseCase) {
        impl.setStreamUseCase(streamUseCase);
    }

    /**
     * Equality and hashing both defer to the impl, so two wrappers around equal impls compare
     * equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraOutput)) {
            return false;
        }
        return impl.equals(((CameraOutput) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @NonNull
    public Object unwrap() {
        return impl.unwrap();
    }
}
