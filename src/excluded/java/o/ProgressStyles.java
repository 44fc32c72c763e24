/*
 * Holds a progress screen's background colour string, footer view style and progress bar image
 * style. The colour is parsed on each read, and each style getter substitutes a new default object
 * when its field is null.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;

public final class ProgressStyles
{
  @PropertyName(value="BackgroundColor")
  private final String backgroundColor;
  @PropertyName(value="FooterView")
  private final FooterViewStyle footerView;
  @PropertyName(value="ProgressBar")
  private final ImageStyle progressBarStyle;
  
  public ProgressStyles(ImageStyle progressBarStyle, FooterViewStyle footerView, String backgroundColor)
  {
    this.progressBarStyle = progressBarStyle;
    this.footerView = footerView;
    this.backgroundColor = backgroundColor;
  }
  
  // Each set bit of defaultsMask replaces the matching argument with null
  public ProgressStyles(ImageStyle progressBarStyle, FooterViewStyle footerView, String backgroundColor, int defaultsMask, ConstructorMarker marker)
  {
    // Bit 1 nulls the progress bar style, bit 2 the footer view and bit 4 the background colour.
    // The marker is not read.
    this((defaultsMask & 1) != 0 ? null : progressBarStyle, (defaultsMask & 2) != 0 ? null : footerView, (defaultsMask & 4) != 0 ? null : backgroundColor);
  }
  
  public ProgressStyles()
  {
    // Mask 7 sets all three bits, so every field starts null and the getters supply the defaults.
    this(null, null, null, 7, null);
  }
  
  public final Color getBackgroundColor()
  {
    return ColorParser.Companion.parse(backgroundColor);
  }
  
  public final FooterViewStyle getFooterView()
  {
    FooterViewStyle current = footerView;
    FooterViewStyle result = current;
    if (current == null) {
      result = new FooterViewStyle(null, null, 3, null);
    }
    return result;
  }
  
  public final ImageStyle getProgressBarStyle()
  {
    ImageStyle current = progressBarStyle;
    ImageStyle result = current;
    if (current == null) {
      result = new ImageStyle(null, null, 3, null);
    }
    return result;
  }
}
