/*
 * Creates, deletes and clears files and directories on the local file system and writes bitmaps to
 * disk as PNG. IOExceptions are caught rather than thrown, so callers learn of a failure only
 * through a null or false result, or not at all.
 */
package o;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class FileStorage extends FileManagerBase
{
    @Override
    public File createFile(final String pathname, final String fileName, final MediaType mediaType) {
        if (mediaType == MediaType.NO_MEDIA) {
            this.createNoMediaFile(pathname);
        }
        final File directory = new File(pathname);
        if (!directory.exists()) {
            // mkdir creates only the last directory level, so the parent path must already exist.
            directory.mkdir();
        }
        // The name is appended directly, so pathname has to end with a separator; for example,
        // "/data/x/" plus "a.png".
        final File newFile = new File(pathname + fileName);
        try {
            newFile.createNewFile();
        }
        catch (IOException e) {
            // the file is returned even when it could not be created
        }
        return newFile;
    }
    
    @Override
    public File createFile(final String s, final MediaType mediaType) {
        // Splits at the last path segment: "/a/b/c.png" gives directory "/a/b/" and name "c.png".
        // Split drops the trailing empty segment, so "/a/b/" creates a file named "b" in "/a/".
        final String[] split = s.split("/");
        final String fileName = split[split.length - 1];
        return this.createFile(s.substring(0, s.lastIndexOf(fileName)), fileName, mediaType);
    }
    
    @Override
    public File createTempFile(final String prefix, final String suffix, final File directory, final MediaType mediaType) {
        if (mediaType == MediaType.NO_MEDIA) {
            this.createNoMediaFile(directory.getAbsolutePath());
        }
        // Stays null when the temp file could not be created.
        File tempFile = null;
        try {
            tempFile = File.createTempFile(prefix, suffix, directory);
        }
        catch (Exception e) {
        }
        return tempFile;
    }
    
    @Override
    public boolean deleteFile(final File file) {
        return this.deleteFile(file.getAbsolutePath());
    }
    
    @Override
    public boolean deleteFile(final String pathname) {
        final File file = new File(pathname);
        // A missing path returns false without trying to delete.
        return file.exists() && file.delete();
    }
    
    @Override
    public boolean isDirectory(final String pathname) {
        return new File(pathname).isDirectory();
    }
    
    @Override
    public boolean clearDirectory(final File file) {
        return this.clearDirectory(file.getAbsolutePath());
    }
    
    @Override
    public boolean clearDirectory(final String s) {
        return this.deleteChildren(s);
    }
    
    @Override
    public void saveBitmap(final File file, final int n, final Bitmap bitmap) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            // The bitmap is compressed into memory first and the whole buffer is then written to
            // the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, n, byteArrayOutputStream);
            byteArrayOutputStream.writeTo(fileOutputStream);
            fileOutputStream.close();
        }
        catch (IOException e) {
        }
    }
    
    private boolean deleteChildren(final String pathname) {
        final ArrayList<Boolean> list = new ArrayList<Boolean>();
        final File parent = new File(pathname);
        // list() returns null for a missing path or a non-directory, which counts as success. Only
        // direct children are removed, and a non-empty subdirectory cannot be deleted, which makes
        // the result false.
        final String[] names = parent.list();
        if (names != null) {
            for (final String child : names) {
                list.add(new File(parent, child).delete());
            }
        }
        final Iterator<Boolean> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next()) {
                return false;
            }
        }
        return true;
    }
}
