package androidx.camera.video.internal.encoder;

/**
 * Stand-in for CameraX's EncodeException (the registry doesn't serve CameraX): encoding failed.
 */
public class EncodeException extends Exception {
}
