/*
 * Auth operation that changes the user's password. execute sends a zzrc request made from
 * this.user's zzf value and the new password. run passes the callback and a user rebuilt by
 * UserFactory to the zzg service, then completes with null.
 */
package internal;

import com.google.android.gms.internal.firebase_auth_api.zzrc;
import com.google.firebase.auth.internal.zzg;

final class UpdatePasswordOperation extends AuthOperation {
    private final String password;

    public UpdatePasswordOperation(String newPassword) {
        super(2);

        // The password is checked non-empty when the operation is created, not when it is sent.
        this.password = Preconditions.checkNotEmpty(newPassword, "password cannot be null or empty");
    }

    @Override
    public final void run() {
        ((zzg)this.service).zza(this.callback, UserFactory.create(this.context, this.settings));
        this.complete(null);
    }

    @Override
    public final void execute(ResultCallback callback, AuthApiService networkService) {
        this.pendingResult = new PendingResult(this, callback);
        networkService.updatePassword(new zzrc(this.user.zzf(), this.password), this.requestTag);
    }

    @Override
    public final String getName() {
        return "updatePassword";
    }
}
