package o;

public abstract class LoggingOptions {
    public abstract boolean isFirelogEnabled();

    public abstract int getEventType();

    public abstract String getLibraryName();

    // The library name is fixed; the argument is not used.
    public static LoggingOptionsBuilder create(String str) {
        // Each call returns a new builder with Firelog on and event type 1.
        DefaultLoggingOptionsBuilder builder = new DefaultLoggingOptionsBuilder();
        builder.setLibraryName("vision-common");
        builder.setEnableFirelog(true);
        builder.setFirelogEventType(1);
        return builder;
    }
}
