/*
 * Passes each `ComponentEvent` it is given to the stored listener, wrapped in a new
 * `setUserPropertyIfRequired`.
 */
package o;

final class ListenerAdapter extends dispatchMessage {
    final FirebaseMessaging$$ExternalSyntheticLambda0.Stub listener;

    ListenerAdapter(FirebaseMessaging$$ExternalSyntheticLambda0 owner, FirebaseMessaging$$ExternalSyntheticLambda0.Stub listener) {
        this.listener = listener;
    }

    @Override
    public final void extraCallback(ComponentEvent event) {
        this.listener.onMessageChannelReady(new setUserPropertyIfRequired(event));
    }
}
