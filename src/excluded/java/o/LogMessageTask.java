/*
 * Formats one log message and appends it to the session's queue appender. On a run where the
 * logger's state is 0, it flushes the session and records a state character chosen by whether the
 * config is enabled. A negative logger timestamp resets the config and replaces the timestamp.
 */
package o;

import android.util.Log;

final class LogMessageTask implements Runnable {
    final Logger logger;
    final int index;
    final String format;
    final Object arg1;
    final Object arg2;
    final Object arg3;

    @Override
    public final void run() {
        QueueState queue = this.logger.session.getQueueState();
        if (!queue.isInitialized()) {
            // Without initialized persisted config, nothing is queued and only a console error is
            // printed.
            Log.println(Log.ERROR, this.logger.getTag(), "Persisted config not initialized. Not logging error/warn");
        } else {
            if (Logger.getState(this.logger) == 0) {
                if (this.logger.session.getConfig().isEnabled()) {
                    this.logger.session.flush();
                    Logger.setState(this.logger, (char) 67);
                } else {
                    this.logger.session.flush();
                    Logger.setState(this.logger, (char) 99);
                }
            }

            if (Logger.getTimestamp(this.logger) < 0L) {
                this.logger.session.getConfig().reset();
                Logger.setTimestamp(this.logger, 74029L);
            }

            // The index picks a level character from the legend, so 5 gives 'W'; an index outside
            // 0..8 throws StringIndexOutOfBoundsException.
            char eventLegend = "01VDIWEA?".charAt(this.index);
            StringBuilder builder = new StringBuilder();
            builder.append("2");
            builder.append(eventLegend);
            builder.append(Logger.getState(this.logger));
            builder.append(Logger.getTimestamp(this.logger));
            builder.append(":");
            String message = Logger.format(true, this.format, this.arg1, this.arg2, this.arg3);
            builder.append(message);

            String logMessage = builder.toString();
            // The header plus message is capped at 1024 characters, so long output is cut rather
            // than rejected.
            if (logMessage.length() > 1024) {
                logMessage = logMessage.substring(0, 1024);
            }

            LogAppender appender = queue.appender;
            if (appender != null) {
                appender.append(logMessage, 1L);
            }
        }
    }

    LogMessageTask(Logger logger, int index, String format, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.index = index;
        this.format = format;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
