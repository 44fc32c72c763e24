/*
 * Runnable that first passes the request to Dispatcher.access$3700 and then dispatches the
 * request's stub on the same dispatcher.
 */
package o;

final class DispatchTask implements Runnable {
    final Dispatcher dispatcher;
    final GaugeManager request;

    @Override
    public final void run() {
        Dispatcher.access$3700(this.dispatcher, this.request);
        this.dispatcher.dispatch(this.request.stub);
    }

    DispatchTask(Dispatcher dispatcher, GaugeManager request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }
}
