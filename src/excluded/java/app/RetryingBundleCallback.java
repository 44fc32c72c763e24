/*
 * Handles an error reply for a module-completed notification. It finishes the pending task on the
 * owner's connection, logs the error code and asks the owner to notify again with one fewer retry.
 * With none left, it stops.
 */
package app;

import android.os.Bundle;

final class RetryingBundleCallback extends RetryCallbackBase {
    final ModuleService owner;
    final int requestCode;
    final String tag;
    final int retriesLeft;

    RetryingBundleCallback(ModuleService moduleWrapper, ServiceCallback callback, int requestCode, String tag, int retriesLeft) {
        super(moduleWrapper, callback);
        this.owner = moduleWrapper;
        this.requestCode = requestCode;
        this.tag = tag;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError(Bundle data) {
        ModuleService.getConnection(this.owner).finishTask(this.task);
        int errorCode = data.getInt("error_code");
        ModuleService.getLogger().info("onError(%d), retrying notifyModuleCompleted...", Integer.valueOf(errorCode));
        int i = this.retriesLeft;
        // Example: with retriesLeft 2 the retry passes 1, and so on. At 0 no further call is made.
        if (i > 0) {
            this.owner.notifyModuleCompleted(this.requestCode, this.tag, i - 1);
        }
    }
}
