/*
 * Reads data behind content URIs in two ways. decodeStream opens the URI through the
 * ContentResolver and passes the stream to isGooglePlayServicesAvailable.getOrientation with the
 * configured sources and options, returning -1 on failure. openInputStream instead queries the URI
 * for a path in the first column and maps it to a File through fileHelper. It opens that file only
 * if it exists and is non-empty.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class UnsupportedApiCallException {
    private static final KeepName DEFAULT_NAME = new KeepName();
    private final KeepName fileHelper;
    private final BufferPool options;
    private final ContentResolver contentResolver;
    private final Status cursorProvider;
    private final List<isUserRecoverableError> sources;

    UnsupportedApiCallException(List<isUserRecoverableError> list, Status status, BufferPool options, ContentResolver contentResolver) {
        // Uses the shared DEFAULT_NAME helper for file lookups and checks.
        this(list, DEFAULT_NAME, status, options, contentResolver);
    }

    UnsupportedApiCallException(List<isUserRecoverableError> list, KeepName keepName, Status status, BufferPool options, ContentResolver contentResolver) {
        this.fileHelper = keepName;
        this.cursorProvider = status;
        this.options = options;
        this.contentResolver = contentResolver;
        this.sources = list;
    }

    int decodeStream(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = this.contentResolver.openInputStream(uri);
            // An IOException or NullPointerException while opening or reading gives -1; the debug
            // log is written only when the tag is loggable at level 3 (DEBUG).
            return isGooglePlayServicesAvailable.getOrientation(this.sources, inputStream, this.options);
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Log.d("ThumbStreamOpener", "Failed to open uri: " + uri, e);
            }
            return -1;
        } finally {
            // The stream is closed on every path, and close errors are ignored so they cannot
            // replace the result.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public InputStream openInputStream(Uri uri) throws FileNotFoundException {
        String queryFirstColumn = queryFirstColumn(uri);
        // A null or empty path returns null, meaning no stream, instead of throwing.
        if (TextUtils.isEmpty(queryFirstColumn)) {
            return null;
        }
        File file = this.fileHelper.get(queryFirstColumn);
        // A missing or zero-length file also returns null.
        if (!isValidFile(file)) {
            return null;
        }
        Uri fromFile = Uri.fromFile(file);
        try {
            return this.contentResolver.openInputStream(fromFile);
        } catch (NullPointerException e) {
            // A NullPointerException from the resolver is rethrown as the declared
            // FileNotFoundException, naming both the queried and the file URI.
            throw ((FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fromFile).initCause(e));
        }
    }

    private String queryFirstColumn(Uri uri) {
        Cursor cursor = this.cursorProvider.query(uri);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first column of the first row is read, and an empty cursor gives null; the
            // cursor is closed in finally on both paths.
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    private boolean isValidFile(File file) {
        return this.fileHelper.exists(file) && 0 < this.fileHelper.length(file);
    }
}
