/*
 * Holds the styling for a toast as read from JSON and turns stored values into usable styles and
 * colours on request. The two text styles come back as stored, or as a freshly built default when
 * absent. Every colour is kept as its raw string and converted by ColorParser on each getter call.
 * Three constructors chain: the no-argument one goes through the mask constructor, which in turn
 * calls the full one.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ToastTheme {
   /**
    * Each SerializedName gives the JSON key Gson maps to the field below it, so renaming a field
    * leaves the JSON format unchanged.
    */
   @SerializedName("LabelStyle")
   private final TextViewStyle labelStyle;
   @SerializedName("ShadowColor")
   private final String shadowColor;
   @SerializedName("IconColor")
   private final String iconColor;
   @SerializedName("SubTextStyle")
   private final TextViewStyle subTextStyle;
   @SerializedName("SeparatorColor")
   private final String separatorColor;
   @SerializedName("BackgroundColor")
   private final String backgroundColor;
   @SerializedName("ArrowColor")
   private final String arrowColor;
   @SerializedName("ErrorBackgroundColor")
   private final String errorBackgroundColor;
   @SerializedName("ErrorStrokeColor")
   private final String errorStrokeColor;
   @SerializedName("ProgressIconColor")
   private final String progressIconColor;
   @SerializedName("SuccessIconColor")
   private final String successIconColor;

   /**
    * Stores every argument as given, with no checks, so any field may end up null.
    */
   public ToastTheme(TextViewStyle labelStyle, String shadowColor, String iconColor, TextViewStyle subTextStyle, String separatorColor, String backgroundColor, String arrowColor, String errorBackgroundColor, String errorStrokeColor, String progressIconColor, String successIconColor) {
      super();
      this.labelStyle = labelStyle;
      this.shadowColor = shadowColor;
      this.iconColor = iconColor;
      this.subTextStyle = subTextStyle;
      this.separatorColor = separatorColor;
      this.backgroundColor = backgroundColor;
      this.arrowColor = arrowColor;
      this.errorBackgroundColor = errorBackgroundColor;
      this.errorStrokeColor = errorStrokeColor;
      this.progressIconColor = progressIconColor;
      this.successIconColor = successIconColor;
   }

   // Each set bit in the mask replaces the matching argument with null.
   public ToastTheme(TextViewStyle labelStyle, String shadowColor, String iconColor, TextViewStyle subTextStyle, String separatorColor, String backgroundColor, String arrowColor, String errorBackgroundColor, String errorStrokeColor, String progressIconColor, String successIconColor, int mask, ConstructorMarker marker) {
      // Example: mask 5 sets bits 1 and 4, so labelStyle and iconColor become null while the other
      // nine arguments pass through unchanged.
      this((mask & 1) != 0 ? null : labelStyle,
              (mask & 2) != 0 ? null : shadowColor,
              (mask & 4) != 0 ? null : iconColor,
              (mask & 8) != 0 ? null : subTextStyle,
              (mask & 16) != 0 ? null : separatorColor,
              (mask & 32) != 0 ? null : backgroundColor,
              (mask & 64) != 0 ? null : arrowColor,
              (mask & 128) != 0 ? null : errorBackgroundColor,
              (mask & 256) != 0 ? null : errorStrokeColor,
              (mask & 512) != 0 ? null : progressIconColor,
              (mask & 1024) != 0 ? null : successIconColor);
   }

   public final TextViewStyle getLabelStyle() {
      TextViewStyle style;
      // A missing label style is replaced by a new default TextViewStyle, so callers never get
      // null, but each call returns a different instance.
      if (this.labelStyle == null) {
         style = new TextViewStyle(null, null, null, 7, null);
      } else {
         style = this.labelStyle;
      }

      return style;
   }

   public final TextViewStyle getSubTextStyle() {
      TextViewStyle style;
      // Same fallback as the label style, built again on every call.
      if (this.subTextStyle == null) {
         style = new TextViewStyle(null, null, null, 7, null);
      } else {
         style = this.subTextStyle;
      }

      return style;
   }

   public final Color getShadowColor() {
      // The string is parsed anew on every call with nothing cached, and a null field goes
      // straight to the parser.
      return ColorParser.Companion.parse(this.shadowColor);
   }

   public final Color getIconColor() {
      return ColorParser.Companion.parse(this.iconColor);
   }

   public final Color getSeparatorColor() {
      return ColorParser.Companion.parse(this.separatorColor);
   }

   public final Color getBackgroundColor() {
      return ColorParser.Companion.parse(this.backgroundColor);
   }

   public final Color getArrowColor() {
      return ColorParser.Companion.parse(this.arrowColor);
   }

   public final Color getErrorBackgroundColor() {
      return ColorParser.Companion.parse(this.errorBackgroundColor);
   }

   public final Color getErrorStrokeColor() {
      return ColorParser.Companion.parse(this.errorStrokeColor);
   }

   public final Color getSuccessIconColor() {
      return ColorParser.Companion.parse(this.successIconColor);
   }

   public final Color getProgressIconColor() {
      // Like the other colour getters, the result depends only on how ColorParser treats the
      // stored string.
      return ColorParser.Companion.parse(this.progressIconColor);
   }

   public ToastTheme() {
      // 2047 is 1+2+4+…+1024, so all eleven bits are set and every field becomes null; the
      // text-style getters then return defaults.
      this((TextViewStyle)null, (String)null, (String)null, (TextViewStyle)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 2047, (ConstructorMarker)null);
   }
}
