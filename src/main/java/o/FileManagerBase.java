package o;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Creates, deletes and clears files by media type. A folder whose files media scanners should
 * skip gets a ".nomedia" marker.
 */
public abstract class FileManagerBase {
    public abstract File createFile(String pathname, String fileName, MediaType mediaType);

    public abstract File createFile(String path, MediaType mediaType);

    public abstract File createTempFile(String prefix, String suffix, File directory, MediaType mediaType);

    public abstract boolean deleteFile(File file);

    public abstract boolean deleteFile(String pathname);

    public abstract boolean isDirectory(String pathname);

    public abstract boolean clearDirectory(File file);

    public abstract boolean clearDirectory(String pathname);

    public abstract void saveBitmap(File file, int quality, Bitmap bitmap);

    /**
     * Makes the folder where missing and puts the ".nomedia" marker in it.
     */
    protected void createNoMediaFile(String pathname) {
        File directory = new File(pathname);
        directory.mkdirs();
        try {
            new File(directory, ".nomedia").createNewFile();
        } catch (IOException e) {
            // the folder stays without its marker
        }
    }
}
