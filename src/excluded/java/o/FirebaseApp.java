/*
 * Forwards a sign-in reply: success passes the response's result to callbacks, and failure
 * converts the message first.
 */
package o;

final class FirebaseApp implements ResponseCallback {
    final AuthCallbacks callbacks;

    FirebaseApp(AuthApi api, AuthCallbacks callbacks) {
        super();
        this.callbacks = callbacks;
    }

    @Override
    public final void onFailure(String str) {
        this.callbacks.onFailure(com.google.firebase.auth.internal.zzai.zza(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callbacks.onResult(((SignInResponse) obj).getResult());
    }
}
