/*
 * Holds an optional help-and-feedback theme and a background color string, each tagged with a
 * broadcastSession annotation. getThemeOrDefault never returns null, and getBackgroundColorValue
 * parses the stored string through Colors.parser.
 */
package o;

import com.brilerel.app.models.themes.components.Color;

public final class HelpAndFeedbackItemStyle {
  @broadcastSession(onNavigationEvent = "HelpAndFeedbackItem")
  private final HelpAndFeedbackItemTheme helpAndFeedbackItemTheme;
  @broadcastSession(onNavigationEvent = "BackgroundColor")
  private final String backgroundColor;
  
  public HelpAndFeedbackItemStyle(HelpAndFeedbackItemTheme theme, String str){
    this.helpAndFeedbackItemTheme = theme;
    this.backgroundColor = str;
  }
  
  public HelpAndFeedbackItemStyle() {
    this(null, null, 3, null);
  }
  
  public HelpAndFeedbackItemStyle(HelpAndFeedbackItemTheme helpAndFeedbackItemTheme, String str, int i, startApplicationLicense defaultConstructorMarker) {
    // Bit 1 of i replaces the theme with null and bit 2 replaces the color with null; the no-arg
    // constructor passes 3, so both start as null.
    this((i & 1) != 0 ? null : helpAndFeedbackItemTheme, (i & 2) != 0 ? null : str);
  }
  
  public final HelpAndFeedbackItemTheme getThemeOrDefault() {
    HelpAndFeedbackItemTheme helpAndFeedbackItemTheme = this.helpAndFeedbackItemTheme;
    // When the theme is null, each call builds a new default instance rather than storing one.
    return helpAndFeedbackItemTheme == null ? new HelpAndFeedbackItemTheme(null, null, null, null, 15, null) : helpAndFeedbackItemTheme;
  }
  
  public final Color getBackgroundColorValue() {
    return Colors.parser.parse(this.backgroundColor);
  }
  
}
