/*
 * Auth operation that checks a password reset code. execute sends a zzre request built from the
 * code and tenant id. run inspects the returned session through zzo and either fails or completes
 * with the session's result.
 */
package internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzre;

final class VerifyPasswordResetCodeOperation extends AuthOperation {
    private final zzre request;

    public VerifyPasswordResetCodeOperation(String code, String tenantId) {
        super(4);

        Preconditions.checkNotEmpty(code, "code cannot be null or empty");

        // Only the code is checked; tenantId is passed to the request unchecked.
        this.request = new zzre(code, tenantId);
    }

    @Override
    public final void run() {
        // Any operation value from zzo other than 0 fails with status 17499; only 0 completes with
        // this.session.getResult().
        if (new com.google.firebase.auth.internal.zzo(this.session).getOperation() != 0) {
            this.fail(new Status(17499));
        } else {
            this.complete(this.session.getResult());
        }
    }

    @Override
    public final void execute(ResultCallback callback, AuthApiService networkService) {
        this.pendingResult = new PendingResult(this, callback);
        networkService.verifyPasswordResetCode(this.request, this.requestTag);
    }

    @Override
    public final String getName() {
        return "verifyPasswordResetCode";
    }
}
