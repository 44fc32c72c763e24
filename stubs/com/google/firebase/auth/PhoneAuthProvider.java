package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's phone sign-in types (the registry doesn't serve Firebase Auth).
 * This build has no sign-in service; it holds the callback type that the app's verification code
 * passes on, so that code runs.
 */
public final class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    /** What a phone verification tells the caller. */
    public abstract static class OnVerificationStateChangedCallbacks {
    }
}
