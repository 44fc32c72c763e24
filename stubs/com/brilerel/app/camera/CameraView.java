package com.brilerel.app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera preview view (the camera is a device; its view is not in the first
 * commit). This build runs as a device without a camera: start() opens nothing, so the view stays
 * empty, isCameraOpened() stays false and takePicture() delivers no picture. Facing and flash are
 * kept as set.
 */
public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;

    /** Hears the picture that takePicture() takes, as JPEG bytes. */
    public interface Callback {
        void onPictureTaken(CameraView cameraView, byte[] data);
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private int facing = FACING_BACK;
    private int flash = FLASH_OFF;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** No camera to open: the callbacks hear nothing and the view stays empty. */
    public void start() {
    }

    public void stop() {
    }

    public boolean isCameraOpened() {
        return false;
    }

    public void takePicture() {
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFacing() {
        return facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int getFlash() {
        return flash;
    }
}
