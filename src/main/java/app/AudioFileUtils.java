package app;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

/**
 * When an audio file was recorded: its last change.
 */
public final class AudioFileUtils {
    private AudioFileUtils() {
    }

    public static String getRecordedDate(File file) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(file.lastModified()));
    }
}
