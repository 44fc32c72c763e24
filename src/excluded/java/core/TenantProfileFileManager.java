/*
 * Creates, deletes, clears and moves files and directories for the app. The create, delete and
 * clear methods refuse paths that do not start with the storage root from StoragePaths, and the
 * create methods can also add a no-media marker through the base class. Moving a directory is a
 * recursive copy that deletes each copied file and then each source directory that has been
 * emptied. Failures are mostly swallowed and reported as null or false instead of being thrown.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * This class deals with managing files.
 * Operations on paths outside the app's storage root are rejected.
 */

public class TenantProfileFileManager extends BaseFileManager {

    private final Context context;

    public TenantProfileFileManager(Context context) {
        this.context = context;
    }

    @Override
    public File createFile(String dirPath, String filePath, StorageMode type) {
        File file = null;
        // A refused path returns null before anything is created.
        if (isProtected(context, dirPath)) {
            return null;
        } else if (type == StorageMode.NO_MEDIA) {
            addNoMediaFile(dirPath);
        }
        final String storageDir = dirPath;
        // mkdir creates only the last directory level; if a parent is missing it fails and no
        // error is raised.
        file = new File(storageDir);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            // The name is appended with no separator, so dirPath must end in a slash. Even if
            // createNewFile fails, this File object is still returned.
            file = new File(storageDir + filePath);
            file.createNewFile();
        } catch (IOException e) {
        }

        return file;
    }

    @Override
    public File createFile(String dirPath, StorageMode type) {
        // Splits off the last path segment. Example: "/root/logs/app.txt" gives lastString
        // "app.txt" and directory "/root/logs/", which ends in the slash the other overload needs.
        int lastStringCount = dirPath.split("/").length - 1;
        String lastString = dirPath.split("/")[lastStringCount];
        return createFile(dirPath.replace(lastString, ""), lastString, type);
    }


    @Override
    public File createTempFile(String prefix, String suffix, File directory, StorageMode type) {
        if (isProtected(context, directory.getAbsolutePath())) {
            return null;
        } else if (type == StorageMode.NO_MEDIA) {
            addNoMediaFile(directory.getAbsolutePath());
        }
        File resultFile = null;
        try {
            // Any exception from File.createTempFile, such as a missing directory, leaves the
            // result null.
            resultFile = File.createTempFile(prefix, suffix, directory);
        } catch (Exception e) {
        }
        return resultFile;
    }

    @Override
    public boolean deleteFile(File file) {
        return deleteFile(file.getAbsolutePath());
    }

    @Override
    public boolean deleteFile(String filePath) {
        if (isProtected(context, filePath)) {
            return false;
        }
        final File file = new File(filePath);
        // A missing file and a failed delete both return false.
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    @Override
    public boolean deleteDirectory(String dirPath) {
        if (isProtected(context, dirPath)) {
            return false;
        }
        final File file = new File(dirPath);
        return DirectoryUtils.deleteDirectory(file);
    }

    @Override
    public boolean clearDirectory(String dirPath) {
        if (isProtected(context, dirPath)) {
            return false;
        }
        // Only the direct children are removed; see deleteContents.
        return deleteContents(dirPath);
    }

    @Override
    public boolean clearDirectory(File dir) {
        return clearDirectory(dir.getAbsolutePath());
    }

    @Override
    public void saveBitmap(File dstFile, int quality, Bitmap bitmap) {
        ByteArrayOutputStream streamOut = new ByteArrayOutputStream();
        try {
            FileOutputStream fileOutputStream =
                    new FileOutputStream(dstFile);
            // The bitmap is encoded into memory as PNG and then written out in one call. PNG is
            // lossless, so quality has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, streamOut);
            streamOut.writeTo(fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
        }
    }

    @Override
    public boolean moveDirectory(String sourceDir, String destDir) {
        try {
            File src = new File(sourceDir);
            File dest = new File(destDir);

            // Any exception from the copy, including the RuntimeException from copyFile, is
            // reported as false, and files already moved stay in the destination.
            copyDir(src, dest);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * this method is to copy contents of sourceDir to destDir
     */
    private void copyDir(File sourceDir, File destDir) throws IOException {
        // The destination is created before the source is checked, so it can exist even when this
        // method throws.
        if (!destDir.exists()) {
            destDir.mkdir();
        }

        if (!sourceDir.exists()) {
            throw new IllegalArgumentException("sourceDir does not exist");
        }

        if (sourceDir.isFile() || destDir.isFile()) {
            throw new IllegalArgumentException(
                    "Either sourceDir or destDir is not a directory");
        }

        copyFiles(sourceDir, destDir);
    }

    /**
     * to copy files from parent folder to destination; copied files are deleted from the source
     */
    private void copyFiles(File sourceDir, File destDir) throws IOException {
        // listFiles returns null for an unreadable or non-directory path. In that case, as with an
        // empty directory, the loop is skipped and only the sourceDir delete runs.
        File[] children = sourceDir.listFiles();

        if (children != null && children.length > 0) {
            // Iterating every files and doing recursion..
            for (File sourceChild : children) {

                // Soruce Dir
                if (sourceChild.isDirectory()) {
                    // (Destination Dir) + (Folder Name of Source File)...    copy
                    File destChild = new File(destDir, sourceChild.getName());

                    if (!destChild.exists()) {
                        destChild.mkdir();
                    }
                    // copyDir re-checks the pair and calls copyFiles again, so the walk goes
                    // depth-first through the subdirectories.
                    copyDir(sourceChild, destChild);
                } else {

                    // Files whose names contain this marker are neither copied nor deleted, so the
                    // directory holding them stays non-empty.
                    if (!sourceChild.getName().contains("LsTrackingLog_")) {
                        File destChild = new File(destDir, sourceChild.getName());
                        copyFile(sourceChild, destChild);
                        sourceChild.delete();
                    }
                }
            }
        }
        // the storage root directory itself is kept
        if (!sourceDir.getName().equalsIgnoreCase("BrileRel")) {
            // File.delete removes a directory only when it is empty, so any directory that still
            // holds skipped files survives.
            sourceDir.delete();
        }
    }

    /**
     * to copy one file from source to destination
     */
    private void copyFile(File sourceFile, File destFile) {

        try {
            if (!destFile.exists()) {
                destFile.createNewFile();
            }
            try (FileChannel source = new FileInputStream(sourceFile).getChannel();
                 FileChannel destination = new FileOutputStream(destFile).getChannel()) {
                // Copies the whole file by channel transfer from offset 0, and try-with-resources
                // closes both channels.
                source.transferTo(0, source.size(), destination);
            }
        } catch (Exception e) {
            // Wrapped so the failure leaves the private copy chain unchecked and ends in
            // moveDirectory's catch.
            throw new RuntimeException(e);
        }
    }

    /**
     * delete only files inside a folder
     */
    private boolean deleteContents(String dirPath) {
        // Every child is tried before any result is checked, so one failure does not stop the
        // rest. A subdirectory that is not empty fails to delete and makes the result false; a
        // missing or empty directory gives true.
        List<Boolean> results = new ArrayList<>();
        File dir = new File(dirPath);
        String[] children = dir.list();
        if (children != null) {
            for (String child : children) {
                File file = new File(dir, child);
                results.add(file.delete());
            }
        }
        for (boolean result : results) {
            if (!result) {
                return false;
            }
        }
        return true;
    }

    /**
     * helper method to check whether the path lies outside the app's storage root
     */
    private boolean isProtected(Context context, String path) {
        // A null or empty path counts as not protected; otherwise the path must start with the
        // root string. Example: with root "/data/app/files", "/data/app/files/x" passes and
        // "/sdcard/x" is refused.
        return !TextUtils.isEmpty(path) && !path.startsWith(StoragePaths.getRootPath(context));
    }
}
