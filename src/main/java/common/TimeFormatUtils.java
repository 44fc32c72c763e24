package common;

import java.util.Locale;

/**
 * Times of the audio player as minutes and seconds: 65 seconds is "01:05".
 */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
