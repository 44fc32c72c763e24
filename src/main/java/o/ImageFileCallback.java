/*
 * Callback with one method for a saved bitmap with its file path and one for the path of a shared
 * file.
 */
package o;

import android.graphics.Bitmap;

public interface ImageFileCallback {
    void onImageSaved(Bitmap image, String destinationFilePath);
    void onFileShared(String sharedFilePath);
}
