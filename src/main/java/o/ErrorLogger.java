package o;

/**
 * The name that part of the code gives AppLogger.
 */
public final class ErrorLogger extends AppLogger {
    private ErrorLogger() {
    }
}
