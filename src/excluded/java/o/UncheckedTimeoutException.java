/*
 * Handles the result of an earlier step by building a SetAccountInfoRequest from the returned id
 * token, with display name and photo URL set to null. It passes that request to
 * addBackgroundStateChangeListener.access$5100 along with this object. Failure messages become a
 * Status that is reported to dispatcher.
 */
package o;

final class UncheckedTimeoutException implements getTriggerEventName {
    final addBackgroundStateChangeListener listener;
    final coroutineDispatcher dispatcher;

    @Override
    public final void onFailure(String message) {
        com.google.android.gms.common.api.Status status = com.google.firebase.auth.internal.zzai.zza(message);
        this.dispatcher.onFailure(status);
    }

    @Override
    public final void onSuccess(Object obj) {
        com.google.android.gms.internal.firebase_auth_api.zzzy response = (com.google.android.gms.internal.firebase_auth_api.zzzy) obj;
        SetAccountInfoRequest setAccountInfoRequest = new SetAccountInfoRequest();
        setAccountInfoRequest.setIdToken(response.extraCallback());
        setAccountInfoRequest.setDisplayName(null);
        setAccountInfoRequest.setPhotoUrl(null);
        // This object is handed on as the last argument, so the same instance goes into the next
        // call.
        addBackgroundStateChangeListener.access$5100(this.listener, this.dispatcher, response, setAccountInfoRequest, this);
    }

    UncheckedTimeoutException(addBackgroundStateChangeListener listener, coroutineDispatcher dispatcher) {
        this.listener = listener;
        this.dispatcher = dispatcher;
    }
}
