package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's phone credential (the registry doesn't serve Firebase Auth). This
 * build has no sign-in service; the app's code only passes the credential on.
 */
public class PhoneAuthCredential {
}
