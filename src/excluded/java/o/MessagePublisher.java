/*
 * Posts a message to the message bus under its own topic. Null messages and messages with a null
 * topic are dropped, and any exception from posting is logged rather than thrown.
 */
package o;

public class MessagePublisher
{
    public static void publish(final BusMessage message) {
        try {
            if (message != null && message.getTopic() != null) {
                MessageBus.getInstance().post(message.getTopic(), message);
            }
        }
        catch (Exception ex) {
            AppLogger.logError("Error while publishing message, Exception: " + ex.getMessage(), MessagePublisher.class.getSimpleName());
        }
    }
}
