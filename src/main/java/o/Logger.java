package o;

/**
 * The name that part of the code gives AppLogger.
 */
public final class Logger extends AppLogger {
    private Logger() {
    }
}
