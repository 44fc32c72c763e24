/*
 * Auth operation that asks the network service to verify a new email before it replaces the
 * current one. The constructor checks both addresses and the action code settings, then packs them
 * into a zzti request. execute records a PendingResult and sends that request under the request
 * tag.
 */
package internal;

import com.google.android.gms.internal.firebase_auth_api.zzti;
import com.google.firebase.auth.ActionCodeSettings;

final class VerifyBeforeUpdateEmailOperation extends AuthOperation {
    private final zzti request;

    public VerifyBeforeUpdateEmailOperation(String currentEmail, String newEmail, ActionCodeSettings actionCodeSettings) {
        super(6);

        Preconditions.checkNotEmpty(currentEmail);
        Preconditions.checkNotEmpty(newEmail);
        Preconditions.checkNotNull(actionCodeSettings);

        this.request = new zzti(currentEmail, newEmail, actionCodeSettings);
    }

    @Override
    public final void run() {
        // run completes with null and does not touch the user or the zzg service, unlike the
        // update operations.
        this.complete(null);
    }

    @Override
    public final void execute(ResultCallback callback, AuthApiService networkService) {
        this.pendingResult = new PendingResult(this, callback);
        networkService.verifyBeforeUpdateEmail(this.request, this.requestTag);
    }

    @Override
    public final String getName() {
        return "verifyBeforeUpdateEmail";
    }
}
