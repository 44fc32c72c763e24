/*
 * Callback action that reports the stored PhoneAuthCredential through onVerificationCompleted on
 * the callbacks it is given, once for each invoke call.
 */
package o;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

final class VerificationCompletedAction implements CallbackAction {
    final PhoneAuthCredential credential;

    @Override
    public final void invoke(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Object... args) {
        callbacks.onVerificationCompleted(this.credential);
    }

    VerificationCompletedAction(VerificationSession session, PhoneAuthCredential phoneAuthCredential) {
        this.credential = phoneAuthCredential;
    }
}
