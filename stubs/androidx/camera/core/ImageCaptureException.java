package androidx.camera.core;

/**
 * Stand-in for CameraX's ImageCaptureException (the registry doesn't serve CameraX): a picture
 * could not be taken or converted.
 */
public class ImageCaptureException extends Exception {
}
