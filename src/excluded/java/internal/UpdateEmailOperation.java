/*
 * Auth operation that changes the user's email. execute sends a zzra request pairing this.user's
 * zzf value with the new email. run hands the callback and a user from UserFactory to the zzg
 * service, then completes with null.
 */
package internal;

import com.google.android.gms.internal.firebase_auth_api.zzra;
import com.google.firebase.auth.internal.zzg;

final class UpdateEmailOperation extends AuthOperation {
    private final String email;

    public UpdateEmailOperation(String newEmail) {
        super(2);

        this.email = Preconditions.checkNotEmpty(newEmail, "email cannot be null or empty");
    }

    @Override
    public final void run() {
        ((zzg)this.service).zza(this.callback, UserFactory.create(this.context, this.settings));
        this.complete(null);
    }

    @Override
    public final void execute(ResultCallback callback, AuthApiService networkService) {
        this.pendingResult = new PendingResult(this, callback);
        // The user field must be set before execute runs, because its zzf value is read here.
        networkService.updateEmail(new zzra(this.user.zzf(), this.email), this.requestTag);
    }

    @Override
    public final String getName() {
        return "updateEmail";
    }
}
