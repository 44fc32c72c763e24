/*
 * Links an AuthCredential to the signed-in Firebase user. The constructor turns the credential
 * into a request; dispatch stores a result handler for the completion source and sends that
 * request together with a value from the user through the API client. processResponse builds the
 * linked user from the account info, hands the token response and that user to the user callback,
 * and sets the result.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzaay;
import com.google.android.gms.internal.firebase_auth_api.zzrw;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class LinkFederatedCredentialOperation extends AuthOperation {
    private final zzaay credentialRequest;

    public LinkFederatedCredentialOperation(AuthCredential authCredential) {
        super(2);
        // A null credential fails here, before any conversion is tried.
        Checks.checkNotNullWithMessage(authCredential, "credential cannot be null");
        this.credentialRequest = zzh.zza(authCredential, null);
    }

    @Override
    public final void processResponse() {
        // The same user object goes to the callback and into the result, so both see one instance.
        zzx linkedUser = UserFactory.createUser(this.firebaseApp, this.accountInfo);
        ((zzg) this.userCallback).zza(this.tokenResponse, linkedUser);
        setResult(new zzr(linkedUser));
    }

    @Override
    public final void dispatch(CompletionSource completionSource, AuthApiClient apiClient) {
        this.resultHandler = new OperationResultHandler(this, completionSource);
        FirebaseUser firebaseUser = this.user;
        apiClient.execute(new zzrw(firebaseUser.zzf(), this.credentialRequest), this.apiCallback);
    }

    @Override
    public final String getOperationName() {
        return "linkFederatedCredential";
    }
}
