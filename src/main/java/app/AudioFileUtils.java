package app;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.brilerel.app.models.FileData;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

/**
 * What an audio file says of itself: when it was recorded (its last change) and how long it
 * plays.
 */
public final class AudioFileUtils {
    private AudioFileUtils() {
    }

    public static String getRecordedDate(File file) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(file.lastModified()));
    }

    /**
     * The length in milliseconds; -1 when the file holds no readable length.
     */
    public static long getDurationMillis(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /**
     * The file at the path as an upload takes it (its uri, name, type and size), none when no file
     * is there.
     */
    public static FileData getFileData(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        String name = file.getName();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        FileData fileData = new FileData(Uri.fromFile(file).toString(), name, extension, "audio/" + extension, file.length());
        fileData.setPath(file.getAbsolutePath());
        return fileData;
    }
}
