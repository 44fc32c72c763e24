/*
 * Builds a zzsc request from a token and action code settings, dispatches it to the service's
 * sendEmailVerification call and completes with a null result.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzsc;
import com.google.firebase.auth.ActionCodeSettings;

final class FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$3 extends fromMap {
    private final zzsc request;

    public FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$3(String str, ActionCodeSettings actionCodeSettings) {
        super(6);
        // A null or empty token is rejected here, before any request exists; the action code
        // settings are not checked.
        ArgumentChecks.checkNotEmpty(str, "token cannot be null or empty");
        this.request = new zzsc(str, actionCodeSettings);
    }

    @Override
    public final void execute() {
        execute((Object) null);
    }

    @Override
    public final void execute(FetchCallback fetchCallback, FirebaseNetworkException firebaseNetworkException) {
        this.pendingResult = new validateAbtExperimentInfo(this, fetchCallback);
        firebaseNetworkException.sendEmailVerification(this.request, this.client);
    }

    @Override
    public final String getOperationName() {
        return "sendEmailVerification";
    }
}
