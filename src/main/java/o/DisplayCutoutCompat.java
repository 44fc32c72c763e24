/*
 * Wraps an optional platform display cutout and reports its safe insets on each side, with 0 on
 * releases before Android P. Instances come only from the static wrap factory, and equality,
 * hashing and text form all go through the wrapped object.
 */
package o;

import android.os.Build;
import android.view.DisplayCutout;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayCutoutCompat {

   private final Object value;

   private DisplayCutoutCompat(Object displayCutout) {
      this.value = displayCutout;
   }

   public int getSafeInsetBottom() {
      // The cast to DisplayCutout runs only on Android P or later, so earlier releases get 0
      // without touching that type.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P?((DisplayCutout)this.value).getSafeInsetBottom():0;
   }

   public int getSafeInsetLeft() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P?((DisplayCutout)this.value).getSafeInsetLeft():0;
   }

   public int getSafeInsetRight() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P?((DisplayCutout)this.value).getSafeInsetRight():0;
   }

   public int getSafeInsetTop() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P?((DisplayCutout)this.value).getSafeInsetTop():0;
   }

   public boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if(this == other) {
         result = same;
      } else if(other != null && this.getClass() == other.getClass()) {
         other = (DisplayCutoutCompat)other;
         // Equality uses a null-tolerant comparison of the wrapped objects, so two wrappers around
         // equal cutouts are equal.
         result = Intrinsics.areEqual(this.value, ((DisplayCutoutCompat)other).value);
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      Object object = this.value;
      int hash;
      if(object == null) {
         hash = 0;
      } else {
         hash = object.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "DisplayCutoutCompat{" + this.value + "}";
   }

   static DisplayCutoutCompat wrap(Object displayCutout) {
      // A null cutout gives null instead of a wrapper, so callers must check the result before
      // reading insets.
      return displayCutout == null?null:new DisplayCutoutCompat(displayCutout);
   }
}
