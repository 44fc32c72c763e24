package o;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility to provide supported sizes of a given camera.
 */
public class CameraSizeProvider {
    private final String cameraId;

    public CameraSizeProvider(String cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * Get supported sizes of a camera for given formats.
     *
     * @param format Format of supported size fetching.
     * @return List of {@link Size}s.
     */
    public List<Size> getSupportedSizes(int format) {
        // With no SizeProvider registered, this returns a new empty list. It never returns null on
        // that path.
        SizeProvider sizeProvider = ProviderRegistry.get(SizeProvider.class);

        if (sizeProvider == null) {
            // Returns empty list when there is no available SizeProvider
            return new ArrayList<>();
        } else {
            return sizeProvider.getSizes(cameraId, format);
        }
    }
}
