/*
 * Task run at a given thread priority that refreshes its controller. It tells the host a refresh
 * began and updates the controller with the session's current state. It then reports the state
 * value, read again after that update, to the session listener.
 */
package o;

final class RefreshTask extends PriorityTask {
    // the controller that scheduled this task
    final RefreshController controller;

    RefreshTask(RefreshController controller, ThreadPriority threadPriority) {
        super(threadPriority);
        this.controller = controller;
    }

    @Override
    public final void execute() {
        this.controller.host.onRefreshStarted();
        RefreshController refreshController = this.controller;
        refreshController.update(false, false, refreshController.host.session.getState().getValue());
        this.controller.host.session.getListener().onRefreshed(this.controller.host.session.getState().getValue());
    }
}
