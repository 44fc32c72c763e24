/*
 * Wraps phone-verification callbacks keyed by a string. On timeout, completion or failure it
 * removes the key from PhoneVerificationRegistry and then forwards the event to the delegate.
 * onCodeSent only forwards the event, so the registry entry stays in place.
 */
package o;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

final class VerificationCallbacksWrapper extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks delegate;
    final String key;
    
    VerificationCallbacksWrapper(final PhoneAuthProvider.OnVerificationStateChangedCallbacks delegate, final String key) {
        this.delegate = delegate;
        this.key = key;
    }
    
    // Releases the entry kept for this verification once it has ended, then forwards to the delegate.
    @Override
    public final void onCodeAutoRetrievalTimeOut(final String s) {
        PhoneVerificationRegistry.unregister(this.key);
        this.delegate.onCodeAutoRetrievalTimeOut(s);
    }
    
    @Override
    public final void onCodeSent(final String s, final PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        // No unregister here: after a code is sent, one of the other three callbacks still
        // releases the entry.
        this.delegate.onCodeSent(s, forceResendingToken);
    }
    
    @Override
    public final void onVerificationCompleted(final PhoneAuthCredential phoneAuthCredential) {
        // Unregistering comes before forwarding, so the entry is removed even if the delegate
        // throws.
        PhoneVerificationRegistry.unregister(this.key);
        this.delegate.onVerificationCompleted(phoneAuthCredential);
    }
    
    @Override
    public final void onVerificationFailed(final FirebaseException ex) {
        PhoneVerificationRegistry.unregister(this.key);
        this.delegate.onVerificationFailed(ex);
    }
}
