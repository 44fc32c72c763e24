package androidx.camera.core;

/**
 * Stand-in for CameraX's InitializationException (the registry doesn't serve CameraX): the camera
 * set-up failed.
 */
public class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
