package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for Firebase Auth's phone sign-in types (the registry doesn't serve Firebase Auth).
 * This build has no sign-in service; it holds the callback type that the app's verification code
 * passes on, so that code runs.
 */
public final class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    /** Token for sending the code again. */
    public static class ForceResendingToken {
    }

    /** What a phone verification tells the caller. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
