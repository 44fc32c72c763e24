/*
 * Links a phone credential to the signed-in user. execute must run first, because it installs the
 * completion handler and sends the link request. handleResponse then builds the user from the
 * reply, passes it with the tokens to the user callback, and completes with a result that wraps
 * that user.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzry;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class FirebaseApp$$ExternalSyntheticLambda0 extends AuthOperation {
    private final PhoneAuthCredential credential;

    public FirebaseApp$$ExternalSyntheticLambda0(PhoneAuthCredential phoneAuthCredential) {
        super(2);
        // The credential is null-checked here, so execute can pass it on without another check.
        this.credential = Preconditions.checkNotNull(phoneAuthCredential, "credential cannot be null");
    }

    @Override
    public final void handleResponse() {
        zzx user = UserFactory.createUser(this.firebaseApp, this.userResponse);
        ((zzg) this.userCallback).zza(this.tokenResponse, user);
        setResult(new zzr(user));
    }

    @Override
    public final void execute(FetchCallback callback, FirebaseNetworkException service) {
        this.completionHandler = new OperationCompletion(this, callback);
        service.linkPhoneCredential(new zzry(this.currentUser.zzf(), this.credential), this.apiCallback);
    }

    @Override
    public final String getOperationName() {
        return "linkPhoneAuthCredential";
    }
}
