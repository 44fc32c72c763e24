/*
 * Runs the Callable and reports the outcome to the FetchCallback. An MlKitException passes through
 * unchanged, and any other Exception is wrapped in an MlKitException with code 13.
 */
package o;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final Callable task;
    public final FetchCallback callback;

    public TaskRunnable(Callable task, FetchCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    public final void run() {
        Callable task = this.task;
        FetchCallback callback = this.callback;
        Object obj;
        try {
            obj = task.call();
        } catch (MlKitException e) {
            callback.onFailure(e);
            return;
        } catch (Exception e) {
            callback.onFailure(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess is not routed to onFailure.
        callback.onSuccess(obj);
    }
}
