/*
 * Connects a token request to sign-in. On success it packs the id token, refresh token and expiry
 * into a Bearer token object and passes it to AuthHelper.completeSignIn along with the dispatcher
 * and this callback. On error it converts the error string to a Status and reports it through the
 * dispatcher.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.firebase.auth.internal.zzai;

final class TokenResponseCallback implements TaskCallback {
  final TaskDispatcher dispatcher;
  final AuthHelper helper;

  TokenResponseCallback(AuthHelper helper, TaskDispatcher dispatcher) {
    this.helper = helper;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void onSuccess(Object event) {
    TokenResult response = (TokenResult) event;
    String idToken = response.getIdToken();
    String refreshToken = response.getRefreshToken();
    zzzy token = new zzzy(idToken, refreshToken, Long
        .valueOf(response.getExpiresIn()), "Bearer");
    AuthHelper.completeSignIn(helper, token, null, null, true, null, dispatcher, this);
  }

  @Override
  public final void onError(String event) {
    Status status = zzai.zza(event);
    dispatcher.dispatchError(status);
  }
}
