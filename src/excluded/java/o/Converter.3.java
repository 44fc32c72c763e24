package o;

import androidx.camera.core.ImageCaptureException;

/**
 * Implementations report conversion failure by throwing ImageCaptureException.
 */
public interface Converter<I, O> {
    O convert(I i) throws ImageCaptureException;
}
