/*
 * Callback for a first step whose result supplies a token for a phone verification request. On
 * success it stores the token in the request and sends the request through the client's executor;
 * on failure it turns the message into an error for the failure callback.
 */
package o;

final class CallbackAdapter implements ResultCallback {
    final PhoneVerificationRequest request;
    final FailureCallback failureCallback;
    final AuthApiClient apiClient;

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to zzzy, so any other type throws ClassCastException.
        com.google.android.gms.internal.firebase_auth_api.zzzy response = (com.google.android.gms.internal.firebase_auth_api.zzzy) obj;
        // The token is set before execute, so the request is sent with it.
        this.request.setToken(response.extraCallback());
        AuthApiClient client = this.apiClient;
        // This adapter fills both constructor arguments, so the follow-up call reports back
        // through this object.
        ChainedCallback chainedCallback = new ChainedCallback(this, this);
        AuthApiClient.executorOf(client).execute(this.request, chainedCallback);
    }

    CallbackAdapter(AuthApiClient apiClient, PhoneVerificationRequest phoneVerificationRequest, FailureCallback failureCallback) {
        this.apiClient = apiClient;
        this.request = phoneVerificationRequest;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onFailure(String message) {
        FailureCallback callback = this.failureCallback;
        callback.onFailure(com.google.firebase.auth.internal.zzai.zza(message));
    }
}
