/*
 * Callback told either that a File is ready or that none is available.
 */
package o;

import java.io.File;

public interface FileCallback {
    void onFileUnavailable();

    void onFileReady(File file);
}
