/*
 * Continues an account update once a user lookup succeeds. It takes the first user from the
 * response and builds a SetAccountInfoRequest with the stored request's id token and the new value
 * held in time. It passes all of this to addBackgroundStateChangeListener.access$3700 together
 * with callback. Failure messages become a Status that is reported through time.callback.
 */
package o;

import java.util.List;

final class UncheckedExecutionException implements getTriggerEventName {
    final com.google.android.gms.internal.firebase_auth_api.zzzy authRequest;
    final AutoValue_StartupTime time;
    final getTriggerEventName callback;

    @Override
    public final void onFailure(String message) {
        // The message text is turned into a Status before it reaches the caller.
        com.google.android.gms.common.api.Status status = com.google.firebase.auth.internal.zzai.zza(message);
        this.time.callback.onFailure(status);
    }

    @Override
    public final void onSuccess(Object obj) {
        List users = ((com.google.android.gms.internal.firebase_auth_api.zzzp) obj).onMessageChannelReady();
        // A null or empty user list ends the flow with "No users." sent to callback, so get(0)
        // below is only reached on a non-empty list.
        if (users == null || users.isEmpty()) {
            this.callback.onFailure("No users.");
            return;
        }
        com.google.android.gms.internal.firebase_auth_api.zzzr user = (com.google.android.gms.internal.firebase_auth_api.zzzr) users.get(0);
        SetAccountInfoRequest setAccountInfoRequest = new SetAccountInfoRequest();
        setAccountInfoRequest.setIdToken(this.authRequest.extraCallback());
        setAccountInfoRequest.setNewValue(this.time.newValue);
        AutoValue_StartupTime time = this.time;
        addBackgroundStateChangeListener.access$3700(time.service, time.callback, this.authRequest, user, setAccountInfoRequest, this.callback);
    }

    UncheckedExecutionException(AutoValue_StartupTime time, getTriggerEventName callback, com.google.android.gms.internal.firebase_auth_api.zzzy authRequest) {
        this.time = time;
        this.callback = callback;
        this.authRequest = authRequest;
    }
}
