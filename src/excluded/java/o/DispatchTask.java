/*
 * Runnable that calls StartTracker.complete on its stored tracker, with null as the second
 * argument.
 */
package o;

final class DispatchTask implements Runnable {
    final StartTracker target;

    @Override // java.lang.Runnable
    public final void run() {
        StartTracker.complete(this.target, null);
    }

    DispatchTask(StartTracker startTracker) {
        this.target = startTracker;
    }
}
