/*
 * Handles a secure-token response for a Firebase instance and routes the outcome to its callback.
 * Errors, and any response missing either token, go to callback.onError. A complete response
 * becomes a zzzy built from both tokens, an expiry from TokenLifetimeCalculator and "Bearer". That
 * zzzy goes to firebase.handler.finishSignIn together with the same callback and this listener.
 */
package o;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.firebase.auth.internal.zzai;

final class SignOutCallback implements ResultListener<SecureTokenResponse> {
  final Firebase firebase;
  
  SignOutCallback(Firebase firebase){
    this.firebase = firebase;
  }
  
  @Override
  public final void onError(String errorMessage){
    firebase.callback.onError(zzai.zza(errorMessage));
  }
  
  @Override
  public final void onSuccess(SecureTokenResponse response){
    // TextUtils.isEmpty treats null and "" alike, so a missing token of either kind produces the
    // fixed error instead of a sign-in.
    if(TextUtils.isEmpty(response.getAccessToken()) || TextUtils.isEmpty(response
                                                                           .getRefreshToken())){
      firebase.callback
          .onError(zzai.zza("INTERNAL_SUCCESS_SIGN_OUT"));
    }else{
      
      long expirationTime =
          TokenLifetimeCalculator.getExpirationTime(response.getAccessToken());
      
      zzzy firebaseUserAccount = new zzzy(response.getRefreshToken(),
                                                     response.getAccessToken(),
                                                     expirationTime, "Bearer");
      firebase.handler
          .finishSignIn(firebaseUserAccount, null, null, false,
                        null, firebase.callback, this);
    }
  }
  
  
}
