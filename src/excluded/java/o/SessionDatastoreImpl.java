/*
 * Task work that asks a remote review service to request a review for the context's package. The
 * outcome is handed to a ReviewCompletionCallback built with the second task source. A
 * RemoteException is logged and set on that source instead.
 */
package o;

import android.os.RemoteException;

final class SessionDatastoreImpl extends TaskWork {
    final ReviewContext reviewContext;
    final TaskSource taskSource;

    SessionDatastoreImpl(ReviewContext reviewContext, TaskSource taskSource, TaskSource taskSource2) {
        // The first source goes to TaskWork. The second is the one this work fails directly on a
        // remote error.
        super(taskSource);
        this.reviewContext = reviewContext;
        this.taskSource = taskSource2;
    }

    @Override // o.TaskWork
    protected final void doWork() {
        try {
            ((ReviewService) this.reviewContext.serviceProvider.getService()).requestReview(ReviewContext.packageName(this.reviewContext), ServiceKeys.forName("review"), new ReviewCompletionCallback(this.reviewContext, this.taskSource, ReviewContext.packageName(this.reviewContext)));
        } catch (RemoteException e) {
            ReviewContext reviewContext = this.reviewContext;
            Throwable th = e;
            String packageName = ReviewContext.packageName(reviewContext);
            ReviewContext.logger().error(th, "error requesting in-app review for %s", packageName);
            // Wraps the checked RemoteException in an unchecked one before storing it as the
            // failure.
            this.taskSource.setException(new RuntimeException(e));
        }
    }
}
