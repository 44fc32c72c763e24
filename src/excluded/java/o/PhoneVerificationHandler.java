/*
 * Handles phone-number verification for the auth flow. It wraps the given zzaal config in a zzsg
 * client; when started, it records a pending PhoneVerificationTask and then passes the client to
 * the auth service.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzaal;
import com.google.android.gms.internal.firebase_auth_api.zzsg;

final class PhoneVerificationHandler extends BaseAuthHandler {

    private final zzsg client;

    public PhoneVerificationHandler(zzaal clientConfig) {
        super(8);
        Preconditions.checkNotNull(clientConfig);
        this.client = new zzsg(clientConfig);
    }

    @Override
    public final void startVerification(UpdateListener updateListener,
            AuthService authService) {
        this.pendingRequest = new PhoneVerificationTask(this, updateListener);
        authService.verifyPhoneNumber(this.client, this.callbackArgument);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final String getMethodName() {
        // The name returned matches the service method that startVerification calls.
        return "verifyPhoneNumber";
    }
}
