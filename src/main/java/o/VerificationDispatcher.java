/*
 * Forwards a call with any arguments to phone verification callbacks.
 */
package o;

import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks;

interface VerificationDispatcher {

  void dispatch(
          OnVerificationStateChangedCallbacks callbacks, Object... objects);
}
