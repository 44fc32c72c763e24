/*
 * Contract for receiving log messages, with a settable sink and level threshold.
 */
package core;

public interface LogHandler {
    void setSink(LogSink<?> sink);

    void onLog(String tag, String message, int level);

    void setLevel(int level);
}
