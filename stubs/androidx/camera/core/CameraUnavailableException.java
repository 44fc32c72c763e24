package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraUnavailableException (the registry doesn't serve CameraX): thrown
 * when a camera can't be had.
 */
public class CameraUnavailableException extends Exception {
}
