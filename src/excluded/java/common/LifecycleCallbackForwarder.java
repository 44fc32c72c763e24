/*
 * Forwards each activity lifecycle callback to a TaskExecutor, wrapping it in a task object that
 * carries this forwarder and the callback's arguments, so the work runs where the executor
 * schedules it. Only the save-state callback then waits for a result, because the outgoing bundle
 * must be filled before that callback returns.
 */
package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class LifecycleCallbackForwarder implements Application.ActivityLifecycleCallbacks {
    final TaskExecutor executor;

    LifecycleCallbackForwarder(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        TaskExecutor.access$5100(this.executor, new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        TaskExecutor.access$5100(this.executor, new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        TaskExecutor.access$5100(this.executor, new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        TaskExecutor.access$5100(this.executor, new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        TaskExecutor.access$5100(this.executor, new ActivityStoppedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        final BundleWaiter waiter = new BundleWaiter();
        TaskExecutor.access$5100(this.executor, new SaveInstanceStateTask(this, activity, waiter));
        // Waits briefly for the task to hand back the state to save.
        Bundle savedState = waiter.waitForBundle(50L);
        // Only a non-null bundle from the waiter is merged into the platform's bundle; a null
        // result leaves it unchanged.
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        TaskExecutor.access$5100(this.executor, new ActivityDestroyedTask(this, activity));
    }
}
