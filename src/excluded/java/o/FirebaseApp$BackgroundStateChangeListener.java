/*
 * Reauthenticates the current user with a general auth credential. The constructor turns the
 * credential and the optional string into a verify request, and execute sends it. handleResponse
 * accepts the reply only when its uid matches the current user's, then completes with null; a
 * mismatch ends in a failure status.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaay;
import com.google.android.gms.internal.firebase_auth_api.zzsm;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzx;

final class FirebaseApp$BackgroundStateChangeListener extends AuthOperation {
    private final zzsm request;

    public FirebaseApp$BackgroundStateChangeListener(AuthCredential authCredential, String str) {
        super(2);
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        zzaay verifyRequest = zzh.zza(authCredential, str);
        // The flag on the verify request is switched off before wrapping, the same as in the
        // variant that returns data.
        verifyRequest.extraCallback(false);
        this.request = new zzsm(verifyRequest);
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
        // Uids are compared ignoring case, and on a mismatch the user callback is skipped.
        setFailure(new Status(17024));
    }

    @Override
    public final void execute(FetchCallback callback, FirebaseNetworkException service) {
        this.completionHandler = new OperationCompletion(this, callback);
        service.reauthenticate(this.request, this.apiCallback);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredential";
    }
}
