/*
 * Signs in with an auth credential. zzh.zza converts the credential and a string into a zzsm
 * request for the service's signInWithCredential call, and completion builds the same user result
 * as the custom token path.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzsm;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class FirebaseCommonKtxRegistrar extends fromMap {
    private final zzsm request;

    public FirebaseCommonKtxRegistrar(AuthCredential authCredential, String str) {
        super(2);
        // Only null is checked; the string argument goes to the conversion unchecked.
        ArgumentChecks.checkNotNull(authCredential, "credential cannot be null");
        this.request = new zzsm(zzh.zza(authCredential, str));
    }

    @Override
    public final void execute() {
        // This is the same three-step completion as the custom token sign-in.
        zzx user = app.createUser(this.context, this.proxy);
        ((zzg) this.defaultImpl).zza(this.stub, user);
        execute((Object) new zzr(user));
    }

    @Override
    public final void execute(FetchCallback fetchCallback, FirebaseNetworkException firebaseNetworkException) {
        this.pendingResult = new validateAbtExperimentInfo(this, fetchCallback);
        firebaseNetworkException.signInWithCredential(this.request, this.client);
    }

    @Override
    public final String getOperationName() {
        return "signInWithCredential";
    }
}
