/*
 * Holds the styles of a themed input component: background and drawable colours as strings, plus
 * border, title and input styles for both normal and focused states. Colours are parsed on each
 * read through ColorParser. Each style getter falls back to a new default object when its field is
 * null, so callers never receive a null style. Every field is final, so an instance does not
 * change after construction.
 */
package o;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ComponentThemeStyles
{
  @PropertyName(value="BackgroundColor")
  private final String backgroundColor;
  @PropertyName(value="BorderStyle")
  private final BorderStyle borderStyle;
  @PropertyName(value="DrawableColor")
  private final String drawableColor;
  @PropertyName(value="InputStyle")
  private final TextViewStyle inputStyle;
  @PropertyName(value="OnFocusBorderStyle")
  private final BorderStyle onFocusBorderStyle;
  @PropertyName(value="OnFocusInputStyle")
  private final TextViewStyle onFocusInputStyle;
  @PropertyName(value="OnFocusTitleStyle")
  private final TextViewStyle onFocusTitleStyle;
  @PropertyName(value="TitleStyle")
  private final TextViewStyle titleStyle;
  
  public ComponentThemeStyles(String backgroundColor, BorderStyle borderStyle, TextViewStyle titleStyle, TextViewStyle inputStyle, String drawableColor, BorderStyle onFocusBorderStyle, TextViewStyle onFocusTitleStyle, TextViewStyle onFocusInputStyle)
  {
    this.backgroundColor = backgroundColor;
    this.borderStyle = borderStyle;
    this.titleStyle = titleStyle;
    this.inputStyle = inputStyle;
    this.drawableColor = drawableColor;
    this.onFocusBorderStyle = onFocusBorderStyle;
    this.onFocusTitleStyle = onFocusTitleStyle;
    this.onFocusInputStyle = onFocusInputStyle;
  }
  
  // Each set bit of defaultsMask replaces the matching argument with null
  public ComponentThemeStyles(String backgroundColor, BorderStyle borderStyle, TextViewStyle titleStyle, TextViewStyle inputStyle, String drawableColor, BorderStyle onFocusBorderStyle, TextViewStyle onFocusTitleStyle, TextViewStyle onFocusInputStyle, int defaultsMask, ConstructorMarker marker)
  {
    // Bits follow parameter order: 1 background, 2 border, 4 title, 8 input, 0x10 drawable, 0x20
    // focus border, 0x40 focus title, 0x80 focus input. For example, mask 5 nulls the background
    // and the title style and keeps the rest. The marker argument is not read.
    this((defaultsMask & 1) != 0 ? null : backgroundColor, (defaultsMask & 2) != 0 ? null : borderStyle, (defaultsMask & 4) != 0 ? null : titleStyle,
        (defaultsMask & 8) != 0 ? null : inputStyle, (defaultsMask & 0x10) != 0 ? null : drawableColor, (defaultsMask & 0x20) != 0 ? null : onFocusBorderStyle,
        (defaultsMask & 0x40) != 0 ? null : onFocusTitleStyle, (defaultsMask & 0x80) == 0 ? onFocusInputStyle : null);
  }
  
  public ComponentThemeStyles()
  {
    // 255 is 0xFF, so all eight bits are set and every field starts null; the getters then supply
    // the defaults.
    this(null, null, null, null, null, null, null, null, 255, null);
  }
  
  public final Color getBackgroundColor()
  {
    // Parsed again on every call with nothing cached, so repeated reads repeat the parsing.
    return ColorParser.Companion.parse(backgroundColor);
  }
  
  public final BorderStyle getBorderStyle()
  {
    BorderStyle current = borderStyle;
    BorderStyle result = current;
    if (current == null) {
      // A fresh default is built on every call while the field is null, so two reads return
      // distinct objects. Compare them by contents, not identity.
      result = new BorderStyle(null, 1, null);
    }
    return result;
  }
  
  public final Color getDrawableColor()
  {
    return ColorParser.Companion.parse(drawableColor);
  }
  
  public final TextViewStyle getInputStyle()
  {
    TextViewStyle current = inputStyle;
    TextViewStyle result = current;
    if (current == null) {
      // The same null fallback as the border getter, applied to each of the four text style
      // getters below.
      result = new TextViewStyle(null, null, null, 7, null);
    }
    return result;
  }
  
  public final BorderStyle getOnFocusBorderStyle()
  {
    BorderStyle current = onFocusBorderStyle;
    BorderStyle result = current;
    if (current == null) {
      result = new BorderStyle(null, 1, null);
    }
    return result;
  }
  
  public final TextViewStyle getOnFocusInputStyle()
  {
    TextViewStyle current = onFocusInputStyle;
    TextViewStyle result = current;
    if (current == null) {
      result = new TextViewStyle(null, null, null, 7, null);
    }
    return result;
  }
  
  public final TextViewStyle getOnFocusTitleStyle()
  {
    TextViewStyle current = onFocusTitleStyle;
    TextViewStyle result = current;
    if (current == null) {
      result = new TextViewStyle(null, null, null, 7, null);
    }
    return result;
  }
  
  public final TextViewStyle getTitleStyle()
  {
    TextViewStyle current = titleStyle;
    TextViewStyle result = current;
    if (current == null) {
      result = new TextViewStyle(null, null, null, 7, null);
    }
    return result;
  }
}
