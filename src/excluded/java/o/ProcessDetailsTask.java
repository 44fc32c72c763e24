/*
 * Runs a wrapped SessionEventTask by handing it, together with the holder, to
 * ServiceConnectionHolder.access$5100; any Exception thrown there goes to the completion source
 * given at construction.
 */
package o;

final class ProcessDetailsTask extends SessionEventTask {
    final ServiceConnectionHolder holder;
    final SessionEventTask sessionTask;

    ProcessDetailsTask(ServiceConnectionHolder holder, CompletionSource completionSource, SessionEventTask sessionTask) {
        super(completionSource);
        this.holder = holder;
        this.sessionTask = sessionTask;
    }

    @Override  // o.SessionEventTask
    public final void execute() {
        ServiceConnectionHolder.access$5100(this.holder, this.sessionTask);
    }
}
