package o;

/**
 * The channel that the app's analytics events go out on; each event is written to the app log.
 */
public final class MessageChannel {
    private static final MessageChannel DEFAULT = new MessageChannel();

    private MessageChannel() {
    }

    public static MessageChannel getDefault() {
        return DEFAULT;
    }

    public void logEvent(String name, String value) {
        AppLogger.info(name + " " + value, "MessageChannel");
    }
}
