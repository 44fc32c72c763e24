/*
 * Carries a coordinator and a sign-in response. SignInCoordinator posts it, so
 * handleSignInResponse runs on its handler's thread rather than the caller's thread.
 */
package o;

final class SignInResponseTask
        implements Runnable {
    final SignInCoordinator coordinator;
    final com.google.android.gms.signin.internal.zak response;

    SignInResponseTask(SignInCoordinator coordinator, com.google.android.gms.signin.internal.zak response) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public final void run() {
        SignInCoordinator.handleSignInResponse(this.coordinator, this.response);
    }
}
