/*
 * Auth operation that applies a UserProfileChangeRequest. execute sends a zztg request holding the
 * change request and this.user's zzf value, with the argument order reversed from the other update
 * operations. run hands the callback and a UserFactory user to the zzg service, then completes
 * with null.
 */
package internal;

import com.google.android.gms.internal.firebase_auth_api.zztg;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzg;

final class UpdateProfileOperation extends AuthOperation {
    private final UserProfileChangeRequest request;

    public UpdateProfileOperation(UserProfileChangeRequest profileRequest) {
        super(2);

        // A null change request fails here with the given message.
        this.request = Preconditions.checkNotNull(profileRequest, "request cannot be null");
    }

    @Override
    public final void run() {
        ((zzg)this.service).zza(this.callback, UserFactory.create(this.context, this.settings));
        this.complete(null);
    }

    @Override
    public final void execute(ResultCallback callback, AuthApiService networkService) {
        this.pendingResult = new PendingResult(this, callback);
        networkService.updateProfile(new zztg(this.request, this.user.zzf()), this.requestTag);
    }

    @Override
    public final String getName() {
        return "updateProfile";
    }
}
