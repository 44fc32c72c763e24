/*
 * Wraps an ImageReader so that each image it hands out carries metadata in which any set override
 * replaces the image's own tag, timestamp, flags or transform matrix. Both acquire methods pass
 * their result through wrap, which builds the new metadata and pairs it with the original image
 * data.
 */
package core;

import android.graphics.Matrix;
import android.media.ImageReader;

class OverridingImageReader extends ImageReaderWrapper {

    /**
     * The fields are volatile, so an override set on one thread is seen when images are acquired
     * on another.
     */
    private volatile ImageTag overrideSource = null;
    private volatile Long timestamp = null;
    private volatile Integer flags = null;
    private volatile Matrix matrix = null;


    OverridingImageReader(ImageReader imageReader) {
        super(imageReader);
    }

    void setOverrideSource(ImageTag source) {
        overrideSource = source;
    }

    @Override
    public ImageData acquireLatestImage() {
        return wrap(super.acquireLatestImage());
    }

    @Override
    public ImageData acquireNextImage() {
        return wrap(super.acquireNextImage());
    }

    // Replaces each metadata value that has an override set, keeping the image's own value otherwise.
    private ImageData wrap(ImageData data) {
        ImageMetadata metadata = data.getMetadata();
        metadata = ImageMetadataFactory.create(
                overrideSource != null ? overrideSource : metadata.getTag(),
                timestamp != null ? timestamp : metadata.getTimestamp(),
                flags != null ? flags : metadata.getFlags(),
                matrix != null ? matrix : metadata.getMatrix());
        return new ImageDataWithMetadata(data, metadata);
    }
}
