package androidx.camera.video.internal.encoder;

/**
 * Stand-in for CameraX's encoder InvalidConfigException (the registry doesn't serve CameraX): an
 * encoder can't be set up as asked.
 */
public class InvalidConfigException extends Exception {
    public InvalidConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
