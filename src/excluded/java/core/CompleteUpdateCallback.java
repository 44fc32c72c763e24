/*
 * Settles a task from an update service's completion bundle: a nonzero error code fails the task
 * with an InstallException carrying that code, and zero completes it with a null result.
 */
package core;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.play.core.install.InstallException;

final class CompleteUpdateCallback extends UpdateServiceCallback {
    CompleteUpdateCallback(UpdateService service, TaskSource taskSource) {
        super(service, new TaggedLogger("OnCompleteUpdateCallback"), taskSource);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) throws RemoteException {
        // The base handling runs before the task is settled.
        super.onCompleteUpdate(bundle);
        // Zero is the only value treated as success.
        if (UpdateService.getErrorCode(bundle) != 0) {
            this.taskSource.setException(new InstallException(UpdateService.getErrorCode(bundle)));
        } else {
            this.taskSource.setResult((Object) null);
        }
    }
}
