package o;

/**
 * Sends the log entries kept on the device (o/LogUploader uploads a batch of them). AppLogger
 * writes to Logcat only and keeps none, so there is nothing to send.
 */
public final class LogSyncer {
    private LogSyncer() {
    }

    public static void syncLogs() {
        AppLogger.d("No kept log entries to send", "LogSyncer");
    }
}
