package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a notification's picture off the main thread: from the local file when one was saved under
 * fileName, else from the URL. The listener hears the picture, or the URL when none could be read.
 */
public class ImageLoaderTask extends AsyncTask<Void, Void, Bitmap> {
    private final String url;
    private final String fileName;
    private final ImageDownloadListener listener;

    public ImageLoaderTask(String url, String fileName, ImageDownloadListener listener) {
        this.url = url;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            if (fileName != null && new File(fileName).exists()) {
                return BitmapFactory.decodeFile(fileName);
            }
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap image) {
        if (image != null) {
            listener.onImageDownloaded(image, null);
        } else {
            listener.onImageDownloadFailed(url);
        }
    }
}
