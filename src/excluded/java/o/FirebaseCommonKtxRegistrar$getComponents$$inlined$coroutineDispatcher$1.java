/*
 * Wraps one string in a zzsi request, sends it through the service's execute call and completes
 * with a null result.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzsi;

final class FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$1 extends fromMap {
    private final zzsi request;

    public FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$1(String str) {
        super(9);
        this.request = new zzsi(str);
    }

    @Override
    public final void execute() {
        execute((Object) null);
    }

    @Override
    public final void execute(FetchCallback fetchCallback, FirebaseNetworkException firebaseNetworkException) {
        // The callback is wrapped and stored before dispatch, and the client field is passed along
        // with the request.
        this.pendingResult = new validateAbtExperimentInfo(this, fetchCallback);
        firebaseNetworkException.execute(this.request, this.client);
    }

    @Override
    public final String getOperationName() {
        return "setFirebaseUIVersion";
    }
}
