/*
 * Sends an out-of-band code request built from an email, action code settings and another string.
 * Unlike its siblings, it takes the operation name from the caller, so one class can report under
 * several names.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzse;
import com.google.firebase.auth.ActionCodeSettings;

final class FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$2 extends fromMap {
    private final zzse request;
    private final String operationName;

    public FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$2(String str, ActionCodeSettings actionCodeSettings, String str2, String str3) {
        super(4);
        // Only the email is validated here; the settings and both other strings pass through
        // unchecked.
        ArgumentChecks.checkNotEmpty(str, "email cannot be null or empty");
        this.request = new zzse(str, actionCodeSettings, str2);
        this.operationName = str3;
    }

    @Override
    public final void execute() {
        execute((Object) null);
    }

    @Override
    public final void execute(FetchCallback fetchCallback, FirebaseNetworkException firebaseNetworkException) {
        this.pendingResult = new validateAbtExperimentInfo(this, fetchCallback);
        firebaseNetworkException.sendOobCode(this.request, this.client);
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}
