/*
 * Holds check-in screen styling read through Gson: two button styles, two label styles and a
 * background color string, any of which may be absent. The style getters never return null. They
 * build a fresh default style whenever a field is unset. getBackgroundColor converts the raw
 * string through ColorResolver on every call. Every field is final and is set only by the
 * constructors.
 */
package o;

import com.google.gson.annotations.SerializedName;

import common.ColorResolver;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class CheckInStyles {
   @SerializedName("CheckInButtonStyle")
   private final ButtonViewStyle checkInButtonStyle;
   @SerializedName("CheckOutButtonStyle")
   private final ButtonViewStyle checkOutButtonStyle;
   @SerializedName("CheckInLabelStyle")
   private final TextViewStyle checkInLabelStyle;
   @SerializedName("CheckInTimeLabelStyle")
   private final TextViewStyle checkInTimeLabelStyle;
   @SerializedName("BackgroundColor")
   private final String backgroundColor;

   public CheckInStyles(ButtonViewStyle checkInButtonStyle, ButtonViewStyle checkOutButtonStyle, TextViewStyle checkInLabelStyle, TextViewStyle checkInTimeLabelStyle, String backgroundColor) {
      super();
      this.checkInButtonStyle = checkInButtonStyle;
      this.checkOutButtonStyle = checkOutButtonStyle;
      this.checkInLabelStyle = checkInLabelStyle;
      this.checkInTimeLabelStyle = checkInTimeLabelStyle;
      this.backgroundColor = backgroundColor;
   }

   // Each set bit in defaultsMask replaces the matching argument with null.
   public CheckInStyles(ButtonViewStyle checkInButtonStyle, ButtonViewStyle checkOutButtonStyle, TextViewStyle checkInLabelStyle, TextViewStyle checkInTimeLabelStyle, String backgroundColor, int defaultsMask, ConstructorMarker marker) {
      // Example: mask 24 (bits 8 and 16) nulls checkInTimeLabelStyle and backgroundColor and keeps
      // the other three arguments.
      this((defaultsMask & 1) != 0 ? null : checkInButtonStyle, (defaultsMask & 2) != 0 ? null : checkOutButtonStyle,
              (defaultsMask & 4) != 0 ? null : checkInLabelStyle, (defaultsMask & 8) != 0 ? null : checkInTimeLabelStyle,
              (defaultsMask & 16) != 0 ? null : backgroundColor);
   }

   public final ButtonViewStyle getCheckInButtonStyle() {
      ButtonViewStyle style;
      if (this.checkInButtonStyle == null) {
         // A new default is built on each call while the field stays null, so two calls return
         // distinct instances. 15 has four low bits set, one for each null argument before it.
         style = new ButtonViewStyle(null, null, null, null, 15, null);
      } else {
         style = this.checkInButtonStyle;
      }

      return style;
   }

   public final ButtonViewStyle getCheckOutButtonStyle() {
      ButtonViewStyle style;
      if (this.checkOutButtonStyle == null) {
         // Same fallback as the check-in button, built separately, so the two buttons never share
         // a default object.
         style = new ButtonViewStyle(null, null, null, null, 15, null);
      } else {
         style = this.checkOutButtonStyle;
      }

      return style;
   }

   public final TextViewStyle getCheckInLabelStyle() {
      TextViewStyle style;
      if (this.checkInLabelStyle == null) {
         // 7 has three low bits set, one for each null argument before it.
         style = new TextViewStyle(null, null, null, 7, null);
      } else {
         style = this.checkInLabelStyle;
      }

      return style;
   }

   public final TextViewStyle getCheckInTimeLabelStyle() {
      TextViewStyle style;
      if (this.checkInTimeLabelStyle == null) {
         // Same fallback as the check-in label, created anew each time.
         style = new TextViewStyle(null, null, null, 7, null);
      } else {
         style = this.checkInTimeLabelStyle;
      }

      return style;
   }

   public final Color getBackgroundColor() {
      // No null check is done here; a null or unparsed string goes straight to ColorResolver, and
      // nothing is cached.
      return ColorResolver.parseColor(this.backgroundColor);
   }

   public CheckInStyles() {
      // 31 sets all five mask bits, so every field is null and each getter returns its fallback.
      this(null, null, null, null, null, 31, null);
   }
}
