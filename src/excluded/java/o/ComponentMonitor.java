/*
 * Runs a wrapped task inside a TraceScope opened on the given Tracer and closes that scope whether
 * the task returns normally or throws.
 */
package o;

public final class ComponentMonitor implements Runnable {
    public final Runnable runnable;
    public final Tracer tracer;

    public ComponentMonitor(Tracer tracer, Runnable runnable) {
        this.tracer = tracer;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Tracer tracer = this.tracer;
        Runnable runnable = this.runnable;
        TraceScope traceScope = new TraceScope(tracer, null);
        try {
            runnable.run();
        } catch (Throwable failure) {
            // The scope is closed before the task's exception is rethrown, so a failed task never
            // leaves it open.
            try {
                traceScope.close();
            } catch (Throwable ignored) {
                // the task's own failure is the one rethrown
            }
            throw failure;
        }
        // Reached only when the task returns normally; a failure while closing here goes to the
        // caller.
        traceScope.close();
    }
}
