/*
 * Forwards a message to LogDispatcher only when its level passes the stored threshold and a sink
 * has been set; the sink itself is not written to here.
 */
package core;

public class FilteringLogHandler implements LogHandler {
    private LogSink<?> sink;
    private int level;

    @Override
    public void onLog(String tag, String message, int level) {
        if (LogLevels.isEnabled(level, this.level) && sink != null)
            LogDispatcher.log(tag, message, LogLevels.toLevel(level));
    }

    @Override
    public void setSink(LogSink<?> sink) {
        this.sink = sink;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }
}
