/*
 * Chained setter that stores a handler; each build call wraps this instance in a new getThreads,
 * and the static accessor reads the private handler of any given instance.
 */
package o;

public final class setExecution {
    private awaitUninterruptibly handler;

    public final getThreads onMessageChannelReady() {
        // Each call creates a new getThreads, passing this instance and a null second argument.
        return new getThreads(this, null);
    }

    public final setExecution onNavigationEvent(awaitUninterruptibly handler) {
        this.handler = handler;
        return this;
    }

    static awaitUninterruptibly onMessageChannelReady(setExecution execution) {
        return execution.handler;
    }
}
