/*
 * Captures a Dispatcher, two PayloadSize values, a timeoutMs value and a flag so that one
 * Dispatcher.dispatch call can run later as a Runnable, with null passed as its last argument.
 */
package o;

final class DispatchTask implements Runnable {
    final Dispatcher dispatcher;
    final boolean flag;
    final PayloadSize first;
    final PayloadSize second;
    final long timeoutMs;

    @Override
    public final void run() {
        Dispatcher.dispatch(this.dispatcher, this.first, this.second, this.timeoutMs, this.flag, null);
    }

    DispatchTask(Dispatcher dispatcher, PayloadSize first, PayloadSize second, long timeoutMs, boolean flag) {
        this.dispatcher = dispatcher;
        this.first = first;
        this.second = second;
        this.timeoutMs = timeoutMs;
        this.flag = flag;
    }
}
