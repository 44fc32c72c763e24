/*
 * Reports a sent SMS code to Firebase phone-auth callbacks: dispatch passes the verification id
 * given at construction to onCodeSent, together with a ForceResendingToken from zza().
 */
package o;

import com.google.firebase.auth.PhoneAuthProvider;

final class SmsCodeRequest implements AuthTask {
    final String verificationId;

    @Override
    public final void dispatch(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Object... args) {
        callbacks.onCodeSent(this.verificationId, PhoneAuthProvider.ForceResendingToken.zza());
    }

    SmsCodeRequest(PhoneAuthSession session, String verificationId) {
        this.verificationId = verificationId;
    }
}
