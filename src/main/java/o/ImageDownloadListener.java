package o;

import android.graphics.Bitmap;

/**
 * Hears how an ImageLoaderTask download ended.
 */
public interface ImageDownloadListener {
    void onImageDownloaded(Bitmap image, String errMessage);

    void onImageDownloadFailed(String imageUrl);
}
