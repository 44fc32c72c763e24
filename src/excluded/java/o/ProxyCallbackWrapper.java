/*
 * Adapts a callback to the ResultHandler interface. Each call wraps the incoming object in a
 * RuntimeWrapper, passes it to the matching callback method and wraps the return value with
 * HandlerResults.of.
 */
package o;

final class ProxyCallbackWrapper extends ResultHandler {
    final FirebaseMessaging$$ExternalSyntheticLambda0.ICustomTabsCallback callback;

    ProxyCallbackWrapper(FirebaseMessaging$$ExternalSyntheticLambda0 lambda, FirebaseMessaging$$ExternalSyntheticLambda0.ICustomTabsCallback cb) {
        this.callback = cb;
    }

    @Override
    public final HandlerResult handle(ComponentRuntime$1 wrapped) {
        // handle uses onNavigationEvent, while handleWithResult below uses
        // extraCallbackWithResult.
        return HandlerResults.of(this.callback.onNavigationEvent(new RuntimeWrapper(wrapped)));
    }

    @Override
    public final HandlerResult handleWithResult(ComponentRuntime$1 wrapped) {
        return HandlerResults.of(this.callback.extraCallbackWithResult(new RuntimeWrapper(wrapped)));
    }
}
