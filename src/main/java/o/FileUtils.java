/*
 * Static file helpers: paths under the app-specific external files folder, FileData records from
 * files, paths and content uris, copying content into a local attachments folder, media durations
 * and sizes, opening files in other apps, and names and extensions for downloads. A path becomes
 * FileData by way of a FileProvider uri, so it works only for a file that exists and the provider
 * can serve. Many helpers catch their own exceptions and signal failure with an empty string, -1,
 * false or null.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import com.brilerel.app.models.FileData;

import common.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Date;

public class FileUtils {
    public static String getCursorString(Cursor cursor, String filePath) {
        try {
            // The second parameter is used as a column name. A missing column gives index -1,
            // whose read throws, so it yields an empty string like any other failure.
            return cursor.getString(cursor.getColumnIndex(filePath));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getExternalFilesPath(Context context) {
        // Returned without a trailing separator; the getters below add their own subfolders with a
        // leading and trailing slash.
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    public static String getExternalDirPath(Context context, String directoryName) {
        return context.getExternalFilesDir(directoryName).getAbsolutePath();
    }

    public static File getExternalDir(Context context, String directoryName) {
        return context.getExternalFilesDir(directoryName);
    }

    public static String getLeadAttachmentsPath(Context context) {
        // Attachment folders sit under the app-specific Downloads folder, and their leading dot
        // marks them hidden by Unix convention.
        return getExternalDirPath(context, android.os.Environment.DIRECTORY_DOWNLOADS) + "/.LeadAttachments/";
    }

    public static String getDocumentAttachmentsPath(Context context) {
        return getExternalDirPath(context, android.os.Environment.DIRECTORY_DOWNLOADS) + "/.DocumentAttachments/";
    }

    public static String getCallRecordingPath(Context context) {
        return getExternalFilesPath(context) + "/BrileRel/.PhoneCallRecording/";
    }

    public static String getCallAndSmsLogsPath(Context context) {
        return getExternalFilesPath(context) + "/BrileRel/CallAndSMSLogs/";
    }

    public static String getActivityRecordingPath(Context context) {
        return getExternalFilesPath(context) + "/BrileRel/ActivityRecording/";
    }

    public static String getImagesPath(Context context) {
        return getExternalFilesPath(context) + "/BrileRel/Images/";
    }

    public static FileData getFileDataFromFile(Context context, File file) {
        if (file == null) {
            return null;
        }
        return getFileDataFromPath(context, file.getAbsolutePath());
    }

    public static FileData getFileDataFromPath(Context context, String filename) {
        // An empty path or a missing file gives a null uri, so the result is null. Otherwise the
        // local path is set on the record, because the uri lookup only knows the uri.
        FileData fileData = getFileDataFromUri(context, getProviderUri(context, filename));
        if (fileData != null) {
            fileData.setPath(filename);
        }
        return fileData;
    }

    public static FileData getFileDataFromUriString(Context context, String uriString) {
        if (TextUtils.isEmpty(uriString)) {
            return null;
        }
        return getFileDataFromUri(context, Uri.parse(uriString));
    }

    public static FileData getFileDataFromUri(Context context, Uri uri) {
        FileData fileData = null;
        if (uri != null) {
            // When access has to be verified, only a uri that can actually be opened is read
            if (!AppUtils.isUriAccessRestricted(context) || canOpenUri(context, uri)) {
                Cursor cursor = null;
                try {
                    // The mime type picks the extension first. When it gives none, including a
                    // null type, the display name's last suffix is used, so "Report.PDF" gives
                    // "pdf".
                    String type = context.getContentResolver().getType(uri);
                    String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                    // Only these two columns are asked for, in this order, so index 0 is the size
                    // and index 1 the name below.
                    cursor = context.getContentResolver().query(uri, new String[]{"_size", "_display_name"}, null, null, null);
                    // A null cursor, or an empty one whose read fails, throws inside the try and
                    // is logged, leaving the result null.
                    cursor.moveToFirst();
                    long size = cursor.getLong(0);
                    String displayName = cursor.getString(1);
                    if (TextUtils.isEmpty(extensionFromMimeType)) {
                        extensionFromMimeType = getExtension(displayName);
                    }
                    fileData = new FileData(uri.toString(), displayName, extensionFromMimeType, type, size);
                } catch (Exception e) {
                    AppLogger.logError("Error in getFileData from Uri: " + e.getMessage(), "FileUtils");
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return fileData;
    }

    public static Uri getProviderUri(Context context, String path) {
        // The authority is the package name plus ".provider", which has to match a FileProvider
        // declared for the app.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    public static boolean canOpenUri(Context context, Uri uri) {
        try {
            // Opening and at once closing a stream proves read access; a null stream fails on
            // close and counts as false.
            context.getContentResolver().openInputStream(uri).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null bytes or any failure give an empty string; on success the result is the absolute path
     * of the file FileStorage made from folder, name and media type.
     */
    public static String writeBytesToFile(Context context, byte[] bytes, String folder, String fileName, MediaType provider) {
        if (bytes == null) {
            return "";
        }
        try {
            File file = new FileStorage().createFile(folder, fileName, provider);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    public static void copyToLocalStorage(Context context, FileData fileData) {
        // After the copy, path points at it, and pathUri moves to its provider uri only if the
        // copy exists. A failed copy sets path to an empty string and leaves pathUri as it was.
        if (!TextUtils.isEmpty(fileData.getPathUri())) {
            String localPath = writeFileInLocalStorageFromUri(context, Uri.parse(fileData.getPathUri()), fileData.getName());
            fileData.setPath(localPath);
            Uri providerUri = getProviderUri(context, localPath);
            if (providerUri != null) {
                fileData.setPathUri(providerUri.toString());
            }
        }
    }

    public static String writeFileInLocalStorageFromUri(Context context, Uri uri, String fileName) {
        byte[] buffer = new byte[8192];
        // Copies in 8 KiB chunks; a uri without an authority is refused before anything is
        // created.
        if (uri == null || uri.getAuthority() == null) {
            return "";
        }
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        String path = "";
        try {
            String folder = getLeadAttachmentsPath(context);
            // Checked before any file is made: a fileName such as "../x" resolves outside the
            // folder and gives an empty string.
            if (!isInsideFolder(folder, folder + fileName)) {
                return "";
            }
            path = folder + fileName;
            File file = new FileStorage().createFile(path, MediaType.NO_MEDIA);
            if (file == null) {
                return "";
            }
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                new FileStorage().deleteFile(path);
            } else {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            }
            return path;
        } catch (Exception e) {
            // Any failure removes what was written at path and returns an empty string.
            new FileStorage().deleteFile(path);
            AppLogger.logError("Error in writeFileInLocalStorageFromUri: " + e.getMessage(), "FileUtils");
            return "";
        } finally {
            // Both streams are closed on every exit; a failing close is ignored, so the path
            // already chosen is still returned.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    private static boolean isInsideFolder(String folder, String path) throws IOException {
        String base = new File(folder).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        // The separator is added so a sibling such as ".LeadAttachments2" doesn't pass as inside
        // ".LeadAttachments". The folder itself doesn't pass either, so an empty fileName is
        // refused.
        return target.startsWith(base + File.separator);
    }

    public static long getMediaDuration(File file) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
            // The duration is in milliseconds; a missing
            // value throws and gives -1.
            return Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            AppLogger.log("Error in extracting duration from recording file", "FileUtils");
            return -1;
        }
    }

    public static long getMediaDurationFromPath(String path) {
        // An empty path gives -1, the same value as a failed read.
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        return getMediaDuration(new File(path));
    }

    public static String getFormattedFileSize(Context context, String path) {
        try {
            // File.length gives 0 for a missing file, so a missing file and a caught failure both
            // show as zero bytes.
            return Formatter.formatFileSize(context, new File(path).length());
        } catch (Exception exc) {
            AppLogger.logError("Exception in getFileSize " + Log.getStackTraceString(exc), "FileUtils");
            return Formatter.formatFileSize(context, 0L);
        }
    }

    public static Boolean openFile(Context context, File file) {
        // A null context returns false at once; any failure to build or start the direct view
        // falls back to a chooser.
        if (context == null) {
            return false;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The type is guessed from the file name, e.g. "photo.png" gives image/png, and can be
            // null for an unknown suffix.
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.brilerel.nextgen.provider", file), URLConnection.guessContentTypeFromName(file.getName()));
            // setFlags replaces any other flags, leaving only the read grant the receiving app
            // needs for the provider uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return openFileWithChooser(context, file);
        }
    }

    public static boolean openFileWithChooser(Context context, File file) {
        try {
            // This intent carries the uri but no MIME type, so the chooser lists apps by uri
            // alone.
            Intent viewIntent = new Intent("android.intent.action.VIEW", FileProvider.getUriForFile(context, "com.brilerel.nextgen.provider", file));
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(viewIntent, "Open file"));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String resolveExtension(String url, String fileName, String bundleApp) {
        if (!TextUtils.isEmpty(bundleApp)) {
            return bundleApp;
        }
        if (!TextUtils.isEmpty(fileName)) {
            int lastIndexOf = fileName.lastIndexOf(".");
            if (lastIndexOf >= 0) {
                bundleApp = fileName.substring(lastIndexOf + 1);
            }
        }
        if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(bundleApp)) {
            bundleApp = getExtensionFromUrl(url);
        }
        if (TextUtils.isEmpty(bundleApp)) {
            return "bin";
        }
        return bundleApp;
    }

    public static String getDownloadFileName(String url, String justFileName) {
        // A name with a suffix is kept, so "Invoice.PDF" comes back as it is. Without one, the
        // extension is resolved from the url and the name is replaced by the platform's guess from
        // the url.
        String extension = getExtension(justFileName);
        if (TextUtils.isEmpty(extension)) {
            extension = resolveExtension(url, justFileName, extension);
            justFileName = URLUtil.guessFileName(url, null, null);
        }
        // An empty name, or one containing "downloadfile", becomes a timestamped name;
        // "downloadfile.pdf" turns into "File_" plus the current date and time plus ".pdf".
        if (TextUtils.isEmpty(justFileName) || justFileName.contains("downloadfile")) {
            return "File_" + AppUtils.formatDate(new Date(), "dd-MM-yy_HHmmss") + "." + extension;
        }
        return justFileName;
    }

    private static String getExtension(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int lastIndexOf = name.lastIndexOf(".");
        if (lastIndexOf < 0) {
            return "";
        }
        // A trailing separator gives an empty string; the result is trimmed and lower-cased.
        return name.substring(lastIndexOf + 1).trim().toLowerCase();
    }

    // Strips fragment, query and path from the url before taking the extension
    private static String getExtensionFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            int fragmentStart = url.lastIndexOf(35);
            // Each mark is found from the end, so only its last occurrence splits. These first two
            // cuts need the mark past index 0, while the segment cut below also takes index 0.
            if (fragmentStart > 0) {
                url = url.substring(0, fragmentStart);
            }
            int queryStart = url.lastIndexOf(63);
            if (queryStart > 0) {
                url = url.substring(0, queryStart);
            }
            int lastSlash = url.lastIndexOf(47);
            if (lastSlash >= 0) {
                url = url.substring(lastSlash + 1);
            }
            // An empty final segment, or one with no suffix mark, gives an empty string.
            if (!url.isEmpty()) {
                int lastDot = url.lastIndexOf(46);
                if (lastDot >= 0) {
                    return url.substring(lastDot + 1);
                }
            }
        }
        return "";
    }

    public static String getFileName(String filePath) {
        try {
            // A null path throws here and gives an empty string.
            return new File(filePath).getName();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getRecordingDisplayName(File file) {
        try {
            // A name such as "REC_" followed by epoch millis and a suffix is shown with the millis
            // as a date. A stem that still holds an underscore is taken as already formatted and
            // returned unchanged. A name with no suffix, or a stem that isn't a number, throws and
            // also comes back unchanged.
            String[] split = file.getName().replace("REC_", "").split("\\.");
            String extension = split[1];
            String timestamp = split[0];
            if (timestamp.contains("_")) {
                return file.getName();
            }
            return "REC_" + AppUtils.formatDate(new Date(Long.parseLong(timestamp)), "dd-MM-yy_HH_mm_ss") + "." + extension;
        } catch (Exception e) {
            return file.getName();
        }
    }

    public static long getFileSize(String path) {
        try {
            // A missing file gives 0 from File.length, so -1 marks only an empty path or a caught
            // exception.
            if (TextUtils.isEmpty(path)) {
                return -1;
            }
            return new File(path).length();
        } catch (Exception exc) {
            AppLogger.logError("Exception in getFileSize " + Log.getStackTraceString(exc), "FileUtils");
            return -1;
        }
    }
}
