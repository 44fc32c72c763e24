/*
 * Keeps a circle object in step with CircleOptions sent through onMessageChannelReady. Only code
 * 10005 leads to handleOptions, which first calls onNavigationEvent on the current circle, then
 * builds a replacement from the map given by onNavigationEvent() when options is non-null. The
 * circle field is the only state shared between calls.
 */
package o;

import android.content.Context;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public final class CrashEvent extends CustomEvent {
   /**
    * Set by each handleOptions call that gets non-null options; null when no map was available.
    */
   private logToScion circle;

   @Override
   public void onMessageChannelReady(Context context, Object options, int code, Object[] args) {
      // Options that are not a CircleOptions fail this cast with ClassCastException.
      this.extraCallbackWithResult(context, (CircleOptions)options, code, args);
   }

   @Override
   public void ICustomTabsCallback(LatLng latLng) {

   }

   @Override
   public void ICustomTabsCallback(Context context) {
      licenseKey.extraCallback(context, "context");
      logToScion circle = this.circle;
      if(circle != null) {
         circle.onNavigationEvent();
      }

   }

   public void extraCallbackWithResult(Context context, CircleOptions circleOptions, int code, Object... params) {
      licenseKey.extraCallback(context, "context");
      licenseKey.extraCallback(params, "params");
      // Any other code leaves the circle untouched.
      if(code == 10005) {
         this.handleOptions(context, circleOptions);
      }

   }

   private final void handleOptions(Context context, CircleOptions options) {
      // Runs before the null check, so a null options still triggers onNavigationEvent on the old
      // circle while keeping it stored.
      this.ICustomTabsCallback(context);
      if(options == null) {
         return;
      }

      FirebaseMessaging$$ExternalSyntheticLambda0 map = this.onNavigationEvent();
      logToScion newCircle;
      if(map != null) {
         newCircle = map.onMessageChannelReady(options);
      } else {
         newCircle = null;
      }

      this.circle = newCircle;
   }
}
