/*
 * Receives the outcome of an auth call and routes it to AuthResultListener dispatcher. A failure
 * string becomes a Status through zzai.zza and is reported as a status. A success is cast to
 * AuthUser and is either handed on through AuthApiClient.access$5900 or, when a challenge is
 * pending, reported as an exception.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zztm;

import java.util.List;

final class AuthUserCallback implements ApiCallback {
   final AuthApiClient listener;
   final AuthResultListener dispatcher;

   @Override
   public final void onFailure(String error) {
      Status status = com.google.firebase.auth.internal.zzai.zza(error);
      this.dispatcher.reportStatus(status);
   }

   @Override
   public final void onSuccess(Object result) {
      AuthUser authUser = (AuthUser)result;
      if (!authUser.hasPendingChallenge()) {
         // This callback is passed along too, so the follow-up step can report back through it.
         AuthApiClient.access$5900(this.listener, authUser, this.dispatcher, this);
      } else {
         AuthResultListener dispatcher = this.dispatcher;
         String token = authUser.getChallengeToken();
         List options = authUser.getChallengeOptions();
         dispatcher.reportException(new zztm(token, options, authUser.getChallengeDetails()));
      }

   }

   AuthUserCallback(AuthApiClient listener, AuthResultListener dispatcher) {
      this.listener = listener;
      this.dispatcher = dispatcher;
   }
}
