/*
 * Binds a LogWriter to a fixed level and two flags and forwards messages with zero to three
 * arguments, filling unused argument slots with null so the writer always receives three.
 */
package o;

public final class LevelLogger {
    final LogWriter writer;
    private final int level;
    private final boolean logLocally;
    private final boolean logRemotely;
    public final void log(String str) {
        this.writer.write(this.level, this.logLocally, this.logRemotely, str, (Object)null, (Object)null, (Object)null);
    }
    public final void log(String str, Object obj) {
        this.writer.write(this.level, this.logLocally, this.logRemotely, str, obj, (Object)null, (Object)null);
    }
    public final void log(String str, Object obj, Object obj2) {
        this.writer.write(this.level, this.logLocally, this.logRemotely, str, obj, obj2, (Object)null);
    }
    public final void log(String str, Object obj, Object obj2, Object obj3) {
        this.writer.write(this.level, this.logLocally, this.logRemotely, str, obj, obj2, obj3);
    }
    /**
     * Package-private, so instances are created only by code in the same package.
     */
    LevelLogger(LogWriter writer, int level, boolean logLocally, boolean logRemotely) {
        this.writer = writer;
        this.level = level;
        this.logLocally = logLocally;
        this.logRemotely = logRemotely;
    }
}
