/*
 * Holds a screen's title, note and two section styles plus a background color string, each
 * optional and mapped to the JSON key named in its annotation. The four style getters never return
 * null. When a field is unset, they build a fresh empty style, so callers need no null checks. The
 * no-argument constructor goes through the mask constructor to leave every field unset.
 */
package o;

import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ScreenStyles {
   @JsonName(value = "TitleStyle")
   private final TextViewStyle titleStyle;
   @JsonName(value = "GridSection")
   private final SectionStyle gridSectionStyle;
   @JsonName(value = "NoteStyle")
   private final TextViewStyle noteStyle;
   @JsonName(value = "DefaultSection")
   private final SectionStyle defaultSectionStyle;
   @JsonName(value = "BackgroundColor")
   private final String backgroundColor;

   public ScreenStyles(TextViewStyle titleStyle, SectionStyle gridSectionStyle, TextViewStyle noteStyle, SectionStyle defaultSectionStyle, String backgroundColor) {
      super();
      this.titleStyle = titleStyle;
      this.gridSectionStyle = gridSectionStyle;
      this.noteStyle = noteStyle;
      this.defaultSectionStyle = defaultSectionStyle;
      this.backgroundColor = backgroundColor;
   }

   // Each set bit in defaultsMask replaces the matching argument with null.
   public ScreenStyles(TextViewStyle titleStyle, SectionStyle gridSectionStyle, TextViewStyle noteStyle, SectionStyle defaultSectionStyle, String backgroundColor, int defaultsMask, ConstructorMarker marker) {
      // Example: mask 5 (bits 1 and 4) nulls titleStyle and noteStyle and keeps the other three
      // arguments.
      this((defaultsMask & 1) != 0 ? null : titleStyle, (defaultsMask & 2) != 0 ? null : gridSectionStyle,
              (defaultsMask & 4) != 0 ? null : noteStyle, (defaultsMask & 8) != 0 ? null : defaultSectionStyle,
              (defaultsMask & 16) != 0 ? null : backgroundColor);
   }

   public final TextViewStyle getTitleStyle() {
      TextViewStyle style;
      if (this.titleStyle == null) {
         // A new object is built on each call and the field stays null, so repeated calls return
         // different instances.
         style = new TextViewStyle(null, null, null, 7, null);
      } else {
         style = this.titleStyle;
      }

      return style;
   }

   public final SectionStyle getGridSectionStyle() {
      SectionStyle style;
      if (this.gridSectionStyle == null) {
         // 2047 has its eleven low bits set, one for each null argument before it.
         style = new SectionStyle(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
      } else {
         style = this.gridSectionStyle;
      }

      return style;
   }

   public final SectionStyle getDefaultSectionStyle() {
      SectionStyle style;
      if (this.defaultSectionStyle == null) {
         // Same fallback as the grid section; each getter makes its own instance, so the two
         // defaults are never shared.
         style = new SectionStyle(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
      } else {
         style = this.defaultSectionStyle;
      }

      return style;
   }

   public final TextViewStyle getNoteStyle() {
      TextViewStyle style;
      if (this.noteStyle == null) {
         // Same fallback as the title style, built anew on every call.
         style = new TextViewStyle(null, null, null, 7, null);
      } else {
         style = this.noteStyle;
      }

      return style;
   }

   /**
    * 31 sets all five mask bits, so every field starts null and each style getter falls back to
    * its default.
    */
   public ScreenStyles() {
      this(null, null, null, null, null, 31, null);
   }
}
