/*
 * Reauthenticates the current user with an email-link credential. execute sets the completion
 * handler and sends the wrapped request. handleResponse builds a user from the reply and, only
 * when its uid matches the current user's, hands tokens and user to the user callback and
 * completes with null; otherwise it fails with an error status.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzss;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

final class FirebaseApp$$ExternalSyntheticLambda1 extends AuthOperation {
    private final zzss request;

    public FirebaseApp$$ExternalSyntheticLambda1(EmailAuthCredential emailAuthCredential) {
        super(2);
        // A null credential fails here at construction, with this message.
        Preconditions.checkNotNull(emailAuthCredential, "Credential cannot be null");
        this.request = new zzss(emailAuthCredential);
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
        // Reached when the uids differ even after ignoring letter case, so the user callback is
        // not invoked and the operation fails.
        setFailure(new Status(17024));
    }

    @Override
    public final void execute(FetchCallback callback, FirebaseNetworkException service) {
        this.completionHandler = new OperationCompletion(this, callback);
        service.reauthenticate(this.request, this.apiCallback);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLink";
    }
}
