/*
 * A runnable that SignInCoordinator posts to report a ConnectionResult with code 4 to its current
 * result callback.
 */
package o;

final class ConnectionFailedTask
        implements Runnable {
    final SignInCoordinator coordinator;

    ConnectionFailedTask(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        SignInCoordinator.onNavigationEvent(this.coordinator).extraCallback(new com.google.android.gms.common.ConnectionResult(4));
    }
}
