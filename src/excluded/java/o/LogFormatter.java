/*
 * Writes FINE-level log lines that pair an exception's name with a padded label and a message.
 * Also renders nanosecond durations as short, fixed-width text in seconds, milliseconds or
 * microseconds.
 */
package o;

import java.util.Arrays;

public final class LogFormatter
{
    public static final void log(final LogMessage logMessage, final HandledException ex, final String s) {
        logLine(logMessage, ex, s);
    }
    
    private static final void logLine(final LogMessage logMessage, final HandledException ex, final String s) {
        final java.util.logging.Logger logger = LoggerHolder.LOGGER.getLogger();
        final String name = ex.getName();
        final BoolSessionAttribute instance = BoolSessionAttribute.INSTANCE;
        // Left-justifies the label in 22 columns so the messages after it line up.
        final String format = String.format("%-22s", Arrays.copyOf(new Object[] { s }, 1));
        licenseKey.extraCallbackWithResult(format, "format(format, *args)");
        logger.fine(name + " " + format + ": " + logMessage.getMessage());
    }
    
    /**
     * Rounds half away from zero, so 1,500,000 gives (1500000+500000)/1000000 = 2 ms and -1500
     * gives (-1500-500)/1000 = -2 µs. The 999500-style bounds switch units before rounding could
     * reach 1000.
     */
    public static final String formatNanos(final long n) {
        String s;
        if (n <= -999500000L) {
            s = (n - 500000000L) / 1000000000L + " s ";
        }
        else if (n <= -999500L) {
            s = (n - 500000L) / 1000000L + " ms";
        }
        else if (n <= 0L) {
            s = (n - 500L) / 1000L + " \u00b5s";
        }
        else if (n < 999500L) {
            s = (n + 500L) / 1000L + " \u00b5s";
        }
        else if (n < 999500000L) {
            s = (n + 500000L) / 1000000L + " ms";
        }
        else {
            s = (n + 500000000L) / 1000000000L + " s ";
        }
        final BoolSessionAttribute instance = BoolSessionAttribute.INSTANCE;
        // Right-aligns the result in six columns. The trailing space in " s " keeps every unit two
        // characters wide.
        final String format = String.format("%6s", Arrays.copyOf(new Object[] { s }, 1));
        licenseKey.extraCallbackWithResult(format, "format(format, *args)");
        return format;
    }
}
