/*
 * Auth operation that unenrolls an MFA enrollment. execute sends a zzta request built from the
 * enrollment id and tenant id. run passes the callback and a user from UserFactory to the zzg
 * service, then completes with no result.
 */
package internal;

import com.google.android.gms.internal.firebase_auth_api.zzta;
import com.google.firebase.auth.internal.zzg;

final class UnenrollMfaOperation extends AuthOperation {
    private final zzta request;

    public UnenrollMfaOperation(String mfaEnrollmentId, String tenantId) {
        super(2);

        Preconditions.checkNotEmpty(mfaEnrollmentId);
        // tenantId goes through checkNotNull here, while VerifyPasswordResetCodeOperation leaves
        // its tenant id unchecked.
        Preconditions.checkNotNull(tenantId);

        this.request = new zzta(mfaEnrollmentId, tenantId);
    }

    @Override
    public final void run() {
        ((zzg) this.service).zza(this.callback,
                UserFactory.create(this.context, this.settings));
        this.complete(null);
    }

    @Override
    public final void execute(ResultCallback callback, AuthApiService networkService) {
        this.pendingResult = new PendingResult(this, callback);
        networkService.unenrollMfa(this.request, this.requestTag);
    }

    @Override
    public final String getName() {
        return "unenrollMfa";
    }
}
