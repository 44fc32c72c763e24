/*
 * Performs the anonymous sign-in call. execute wraps the given callback, then hands the prepared
 * request and apiCallback to the transport. onSuccess builds a user from the account info and
 * reports it, with the token response, to the result callback. It then sets a result wrapping that
 * user.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzsk;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class SignInAnonymouslyCall extends AuthApiCall {
    private final zzsk request;

    @Override // o.AuthApiCall
    public final String getApiMethodName() {
        return "signInAnonymously";
    }

    public SignInAnonymouslyCall(String str) {
        super(2);
        this.request = new zzsk(str);
    }

    @Override // o.AuthApiCall
    public final void onSuccess() {
        // The user is built once and shared by the result callback and the task result.
        zzx user = UserConverter.toUser(this.firebaseApp, this.accountInfo);
        ((zzg) this.resultCallback).zza(this.tokenResponse, user);
        setResult(new zzr(user));
    }

    @Override // o.AuthApiCall
    public final void execute(FirebaseRemoteConfig$$Lambda$11 fetchCallback, FirebaseNetworkException firebaseNetworkException) {
        // taskCallback is set before the request is sent, so it is already in place when the
        // transport responds.
        this.taskCallback = new ApiCallCallback(this, fetchCallback);
        firebaseNetworkException.onNavigationEvent(this.request, this.apiCallback);
    }
}
