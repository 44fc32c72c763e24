/*
 * Under a lock on the owner's shared list, this passes the list's first element, cast to
 * phone-auth verification callbacks, to the dispatcher, and does nothing when the list is empty.
 */
package o;

final class AbtException implements Runnable {
    final now owner;
    final setStorageBucket dispatcher;

    @Override
    public final void run() {
        // The emptiness check and get(0) happen under this lock, so other code locking the same
        // list cannot empty it between them.
        synchronized (this.owner.extraCallbackWithResult.onRelationshipValidationResult) {
            if (!this.owner.extraCallbackWithResult.onRelationshipValidationResult.isEmpty()) {
                this.dispatcher.onMessageChannelReady((com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks) this.owner.extraCallbackWithResult.onRelationshipValidationResult.get(0));
            }
        }
    }

    AbtException(now owner, setStorageBucket dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
    }
}
