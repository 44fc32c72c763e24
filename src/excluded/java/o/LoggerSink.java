/*
 * Forwards each message to a java.util.logging Logger, named by the constructor argument, at FINE
 * level.
 */
package o;

import java.util.logging.Level;

public class LoggerSink extends LogSink {
    java.util.logging.Logger logger;

    public LoggerSink(String str) {
        this.logger = java.util.logging.Logger.getLogger(str);
    }

    @Override
    public void log(String str) {
        this.logger.log(Level.FINE, str);
    }
}
