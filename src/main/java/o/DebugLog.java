package o;

/**
 * The app's log (AppLogger) under the name some files give it.
 */
public final class DebugLog extends AppLogger {
    private DebugLog() {
    }
}
