/*
 * Auth operation that starts MFA enrollment with a phone number. The constructor checks its inputs
 * and packs them, together with the user's zzc value, into a zzsw request. execute stores a
 * PendingResult for the callback and sends that request through the network service under this
 * operation's request tag.
 */
package internal;

import com.google.android.gms.internal.firebase_auth_api.zzsw;
import com.google.firebase.auth.internal.zzag;

final class StartMfaEnrollmentOperation extends AuthOperation {
    private final zzsw request;

    public StartMfaEnrollmentOperation(zzag user, String phoneNumber, String recaptchaToken, long timeoutMillis, boolean hasDelay, boolean hasAppCredentials, String recaptchaVersion, String androidPackageNames, boolean isRecaptchaEnterprise) {
        super(8);

        // user must be non-null and phoneNumber non-empty, and user.zzc() is checked non-empty
        // inside the request construction.
        Preconditions.checkNotNull(user);
        Preconditions.checkNotEmpty(phoneNumber);

        this.request = new zzsw(
                Preconditions.checkNotEmpty(user.zzc()),
                phoneNumber,
                recaptchaToken,
                timeoutMillis,
                hasDelay,
                hasAppCredentials,
                recaptchaVersion,
                androidPackageNames,
                isRecaptchaEnterprise
        );
    }

    @Override
    public final void run() {
    }

    @Override
    public final void execute(ResultCallback callback, AuthApiService networkService) {
        // The PendingResult pairing this operation with the callback is stored before the request
        // is sent.
        this.pendingResult = new PendingResult(this, callback);
        networkService.startMfaEnrollment(this.request, this.requestTag);
    }

    @Override
    public final String getName() {
        return "startMfaEnrollmentWithPhoneNumber";
    }
}
