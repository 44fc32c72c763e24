package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraControl (the registry doesn't serve CameraX): what its callers
 * use of it is the exception that ends a cancelled camera operation.
 */
public interface CameraControl {
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
