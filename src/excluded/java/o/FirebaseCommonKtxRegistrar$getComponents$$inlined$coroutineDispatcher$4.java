/*
 * Signs in with a custom token. The token and an unchecked second string form a zzso request for
 * the service, and on completion a user is built from the stored context and proxy.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzso;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$4 extends fromMap {
    private final zzso request;

    public FirebaseCommonKtxRegistrar$getComponents$$inlined$coroutineDispatcher$4(String str, String str2) {
        super(2);
        ArgumentChecks.checkNotEmpty(str, "token cannot be null or empty");
        this.request = new zzso(str, str2);
    }

    @Override
    public final void execute() {
        // Order matters here: the user is created, passed with the stub to defaultImpl's zza, and
        // only then wrapped in zzr as the result.
        zzx user = app.createUser(this.context, this.proxy);
        ((zzg) this.defaultImpl).zza(this.stub, user);
        execute((Object) new zzr(user));
    }

    @Override
    public final void execute(FetchCallback fetchCallback, FirebaseNetworkException firebaseNetworkException) {
        this.pendingResult = new validateAbtExperimentInfo(this, fetchCallback);
        firebaseNetworkException.signInWithCustomToken(this.request, this.client);
    }

    @Override
    public final String getOperationName() {
        return "signInWithCustomToken";
    }
}
