/*
 * Listener for a named UI shown event, called separately when the event is received and when it is
 * updated.
 */
package o;

public interface UiEventListener {
    void onEventReceived(String name, UiShownEvent event);

    void onEventUpdated(String name, UiShownEvent event);
}
