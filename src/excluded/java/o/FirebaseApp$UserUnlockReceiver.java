/*
 * Reauthenticates the current user with a phone credential. The constructor sets a flag on the
 * credential and wraps it with the optional string into a request. execute sends that request
 * through reauthenticateWithPhone, and handleResponse accepts the reply only for the same uid,
 * completing with null.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzsu;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

final class FirebaseApp$UserUnlockReceiver extends AuthOperation {
    private final zzsu request;

    public FirebaseApp$UserUnlockReceiver(PhoneAuthCredential phoneAuthCredential, String str) {
        super(2);
        Preconditions.checkNotNull(phoneAuthCredential, "credential cannot be null");
        phoneAuthCredential.zze(false);
        // The optional string goes into the request together with the credential and is not
        // checked here.
        this.request = new zzsu(phoneAuthCredential, str);
    }

    @Override
    public final void handleResponse() {
        zzx user = UserFactory.createUser(this.firebaseApp, this.userResponse);
        // The response must belong to the user being reauthenticated
        if (this.currentUser.getUid().equalsIgnoreCase(user.getUid())) {
            ((zzg) this.userCallback).zza(this.tokenResponse, user);
            setResult((Object) null);
            return;
        }
        // When the uids differ, ignoring case, the user callback is not invoked and the operation
        // fails.
        setFailure(new Status(17024));
    }

    @Override
    public final void execute(FetchCallback callback, FirebaseNetworkException service) {
        this.completionHandler = new OperationCompletion(this, callback);
        service.reauthenticateWithPhone(this.request, this.apiCallback);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredential";
    }
}
