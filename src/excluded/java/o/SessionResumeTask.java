/*
 * ResumableTask that hands resume on to the session returned by Sessions.current().
 */
package o;

class SessionResumeTask extends ResumableTask {
    SessionResumeTask(TaskOwner owner) {
        super(owner);
        // The null check has to come after super, so the parent constructor receives the owner
        // before it is checked.
        Checks.checkNotNull(owner);
    }

    @Override
    public final void resume() {
        Sessions.current().resume();
    }
}
