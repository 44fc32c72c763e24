/*
 * Lazily created process-wide logger that passes debug, warn, info and error messages to
 * LogWrapper's static methods, but only after setEnabled(true). It starts disabled, and every
 * level method checks the flag on each call.
 */
package o;

public final class MetricLogger
{
    private static MetricLogger instance;
    private boolean enabled;
    private LogWrapper delegate;
    
    /**
     * The logWrapper argument is not used. delegate is taken from LogWrapper.getInstance(), while
     * the level methods call LogWrapper statically.
     */
    private MetricLogger(final LogWrapper logWrapper) {
        this.enabled = false;
        this.delegate = LogWrapper.getInstance();
    }
    
    private MetricLogger() {
        this(null);
    }
    
    public static MetricLogger getInstance() {
        // Locking on the class makes concurrent first calls share one instance.
        synchronized (MetricLogger.class) {
            if (MetricLogger.instance == null) {
                MetricLogger.instance = new MetricLogger();
            }
            return MetricLogger.instance;
        }
    }
    
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public final void debug(final String s) {
        if (this.enabled) {
            LogWrapper.d(s);
        }
    }
    
    public final void warn(final String s) {
        if (this.enabled) {
            LogWrapper.w(s);
        }
    }
    
    public final void info(final String s) {
        if (this.enabled) {
            LogWrapper.i(s);
        }
    }
    
    public final void error(final String s) {
        if (this.enabled) {
            LogWrapper.e(s);
        }
    }
}
