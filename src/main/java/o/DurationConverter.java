package o;

import java.util.Locale;

/**
 * Writes a duration in seconds as the recording's form fields hold it.
 */
public final class DurationConverter {
    private DurationConverter() {
    }

    /**
     * As hours, minutes and seconds: 3725 s is "01:02:05".
     */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * As minutes with two decimals: 75 s is "1.25".
     */
    public static String formatDecimalDuration(long seconds) {
        return String.format(Locale.US, "%.2f", seconds / 60.0);
    }
}
