package app;

import android.media.MediaMetadataRetriever;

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
}
