/*
 * On failure, turns the message into a Status through zzai.zza and reports it to
 * completionListener. On success, it copies data from the zzzy response onto the held zzaay object
 * and sends that object again through the handler's API. A ChainedResponseCallback built from this
 * instance handles the reply to that second send.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaay;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.firebase.auth.internal.zzai;

final class EpochMillisCallback
        implements ResponseCallback {

    final AuthRequestHandler listener;

    final zzaay taskSource;
    final StatusListener completionListener;

    @Override
    public final void onFailure(String errorMessage) {
        Status status = zzai.zza(errorMessage);
        completionListener.onError(status);
    }

    @Override
    public final void onSuccess(Object result) {
        zzzy response = (zzzy) result;
        // Both values are set on taskSource before it is sent, so the next request carries the
        // response's data.
        taskSource.extraCallbackWithResult(true);
        taskSource.extraCallback(response.extraCallback());
        AuthRequestHandler.getApi(listener).send(taskSource, new ChainedResponseCallback(this, this));
    }

    EpochMillisCallback(AuthRequestHandler listener, zzaay taskSource, StatusListener completionListener) {
        this.listener = listener;
        this.taskSource = taskSource;
        this.completionListener = completionListener;
    }
}
