package com.brilerel.app.login;

import com.brilerel.app.models.LSError;

/**
 * Stand-in for the sign-in service behind the sign-in screen (LoginFragmentNew): the app's own
 * back end and the single sign-on providers, which are not rebuilt and whose addresses are not in
 * the code. Every request is refused with the same error: no one is signed in, no account is made,
 * no code or reset mail is sent.
 */
public class LoginService {
    static final String UNAVAILABLE = "The sign-in service is not available.";

    public LSError signIn(String userName, String password) {
        return new LSError(LSError.ERROR_CODE_NOT_DEFINED, UNAVAILABLE);
    }

    /** Single sign-on through a provider ("azure", "okta", "google"). */
    public LSError signInWith(String provider, String userName) {
        return new LSError(LSError.ERROR_CODE_NOT_DEFINED, UNAVAILABLE);
    }

    public LSError sendOtp(String countryCode, String phone) {
        return new LSError(LSError.ERROR_CODE_NOT_DEFINED, UNAVAILABLE);
    }

    public LSError resetPassword(String userName) {
        return new LSError(LSError.ERROR_CODE_NOT_DEFINED, UNAVAILABLE);
    }

    public LSError signUp() {
        return new LSError(LSError.ERROR_CODE_NOT_DEFINED, UNAVAILABLE);
    }
}
