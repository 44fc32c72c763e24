package app;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

/**
 * Static pass-throughs to ImageWriter. maxImage limits how many images can be dequeued at once.
 */
final class ImageWriterHelper {

    static ImageWriter newWriter(Surface surface, int maxImage){
        return ImageWriter.newInstance(surface, maxImage);
    }

    static Image dequeueInputImage(ImageWriter writer){
        return writer.dequeueInputImage();
    }

    static void queueInputImage(ImageWriter writer, Image image){
        writer.queueInputImage(image);
    }

    static void closeWriter(ImageWriter writer){
        writer.close();
    }
}
