/*
 * Adapts an EventSource.Listener to the EventCallback type, so code that takes an EventCallback
 * can drive that listener.
 */
package app;

// Forwards both callback events to the wrapped listener.
final class ListenerCallback extends EventCallback {
    private final EventSource.Listener callback;

    ListenerCallback(EventSource.Listener callback) {
        this.callback = callback;
    }

    @Override
    public final void onStarted() {
        this.callback.onStarted();
    }

    @Override
    public final void onFinished() {
        this.callback.onFinished();
    }
}
