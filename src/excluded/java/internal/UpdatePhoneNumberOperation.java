/*
 * Auth operation that updates the user's phone number from a PhoneAuthCredential. execute wraps
 * this.user's zzf value and the credential in a zzry request for the network service. run passes
 * the callback and a user from UserFactory to the zzg service, then completes with null.
 */
package internal;

import com.google.android.gms.internal.firebase_auth_api.zzry;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzg;

final class UpdatePhoneNumberOperation extends AuthOperation {
    private final PhoneAuthCredential credential;

    public UpdatePhoneNumberOperation(PhoneAuthCredential phoneCredential) {
        super(2);

        // Only null is rejected here; the credential's contents are not checked.
        this.credential = Preconditions.checkNotNull(phoneCredential);
    }

    @Override
    public final void run() {
        ((zzg)this.service).zza(this.callback, UserFactory.create(this.context, this.settings));
        this.complete(null);
    }

    @Override
    public final void execute(ResultCallback callback, AuthApiService networkService) {
        this.pendingResult = new PendingResult(this, callback);
        networkService.updatePhoneNumber(new zzry(this.user.zzf(), this.credential), this.requestTag);
    }

    @Override
    public final String getName() {
        return "updatePhoneNumber";
    }
}
