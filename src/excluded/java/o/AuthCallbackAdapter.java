/*
 * Adapts an ApiCallback to an AuthResultListener: a failure becomes a Status built from the
 * message, and a success is cast to the expected response type and passed on.
 */
package o;

final class AuthCallbackAdapter implements ApiCallback {
   final AuthResultListener delegate;

   @Override
   public final void onFailure(String message) {
      com.google.android.gms.common.api.Status status = com.google.firebase.auth.internal.zzai.zza(message);
      delegate.onError(status);
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast throws ClassCastException if the result is of any other type.
      com.google.android.gms.internal.firebase_auth_api.zzaaj response = (com.google.android.gms.internal.firebase_auth_api.zzaaj) result;
      delegate.onResult(response);
   }

   AuthCallbackAdapter(AuthRequestHandler handler, AuthResultListener listener) {
      this.delegate = listener;
   }
}
