/*
 * Observer that turns every event from an EventSource into a notifyChanged call on the listener of
 * the given ComponentDiscoveryService, ignoring the event value; completion does nothing.
 */
package o;

final class EventForwardingObserver implements EventSource.Observer {
    final ComponentDiscoveryService service;

    @Override
    public final void onEvent(Object obj) {
        ComponentDiscoveryService.getListener(service).notifyChanged();
    }

    @Override
    public final void onComplete() {
    }

    EventForwardingObserver(ComponentDiscoveryService componentDiscoveryService) {
        service = componentDiscoveryService;
    }
}
