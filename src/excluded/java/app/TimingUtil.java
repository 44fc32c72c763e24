/*
 * Static timing helpers: nanoTime readings for measuring intervals, and formatting to four
 * significant digits with Locale.ROOT so the output doesn't vary with the device locale. The
 * logger and a no-op Clock are created once, at class load.
 */
package app;

import java.util.Locale;
import java.util.logging.Logger;

final class TimingUtil
{
    private static final Clock NOOP_CLOCK;
    private static final Logger LOGGER;
    
    private TimingUtil() {
    }
    
    static long currentNanos() {
        return System.nanoTime();
    }
    
    static String formatDouble(final double n) {
        return String.format(Locale.ROOT, "%.4g", n);
    }
    
    private static Clock createNoOp() {
        return new NoOpImpl();
    }
    
    static {
        LOGGER = Logger.getLogger(TimingUtil.class.getName());
        NOOP_CLOCK = createNoOp();
    }
    
    static final class NoOpImpl implements Clock
    {
        private NoOpImpl() {
        }
    }
}
