/*
 * Firebase auth operation named "reload" that refreshes the current user. execute wraps the
 * callback in an OperationResultHandler, then sends the client a zzsa request built from
 * user.zzf(). handleResponse reads responseData, so it relies on the response being stored first.
 * It builds a user from appInstance and responseData, passes it with resultData to the listener,
 * then completes with null.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzsa;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

final class ReloadUser extends AuthApiOperation {
    public ReloadUser() {
        super(2);
    }
    
    @Override
    public final void handleResponse() {
        zzx result = AuthUserFactory.createUser(appInstance, responseData);
        ((com.google.firebase.auth.internal.zzg) listener).zza(resultData, result);
        complete((Object) null);
    }
    
    @Override
    public final void execute(FetchCallback fetchCallback, AuthApiClient client) {
        resultHandler = new OperationResultHandler(this, fetchCallback);
        FirebaseUser user = this.user;
        client.send(new zzsa(user.zzf()), apiCallback);
    }
    
    @Override
    public final String getName() {
        return "reload";
    }
}
