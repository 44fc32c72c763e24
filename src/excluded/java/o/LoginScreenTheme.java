/*
 * Holds the colours and view styles of a password-setting screen, each field read from the JSON
 * key named in its annotation. Each style getter falls back to a newly built default style when
 * its field is null, so those getters never return null. The background colour string is parsed to
 * a Color on every call. The ten-argument constructor stores values as given, and the other two
 * constructors route through it.
 */
package o;

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class LoginScreenTheme {
  @JsonName(value = "BackgroundColor")
  private final String backgroundColor;
  @JsonName(value = "HeadingStyle")
  private final TextViewStyle headingStyle;
  @JsonName(value = "PasswordTextField")
  private final TextFieldStyle passwordTextField;
  @JsonName(value = "ConfirmPasswordTextField")
  private final TextFieldStyle confirmPasswordTextField;
  @JsonName(value = "ErrorTextField")
  private final MessageTextStyle errorTextField;
  @JsonName(value = "ListStyle")
  private final ListStyle listStyle;
  @JsonName(value = "SetPasswordButtonStyle")
  private final ButtonStyle setPasswordButtonStyle;
  @JsonName(value = "SetPasswordStyle")
  private final ButtonViewStyle setPasswordStyle;
  @JsonName(value = "KeyWordCheck")
  private final KeywordCheckStyle keyWordCheck;
  @JsonName(value = "AppVersionTitleStyle")
  private final TextViewStyle appVersionTitleStyle;

  /**
   * A new default is built on each call while the field is null, so repeated calls return distinct
   * objects and nothing is cached; the other style getters below follow the same pattern.
   */
  public final TextFieldStyle getPasswordTextField() {
    TextFieldStyle style = this.passwordTextField;
    if (style == null) {
      style = new TextFieldStyle(null, null, null, 7, null);
    }

    return style;
  }

  public final TextViewStyle getHeadingStyle() {
    TextViewStyle style = this.headingStyle;
    if (style == null) {
      style = new TextViewStyle(null, null, null, 7, null);
    }

    return style;
  }

  public final TextFieldStyle getConfirmPasswordTextField() {
    TextFieldStyle style = this.confirmPasswordTextField;
    if (style == null) {
      style = new TextFieldStyle(null, null, null, 7, null);
    }

    return style;
  }

  public final MessageTextStyle getErrorTextField() {
    MessageTextStyle style = this.errorTextField;
    if (style == null) {
      style = new MessageTextStyle(null, null, null, null, null, null, null, null, 255, null);
    }

    return style;
  }

  public final ListStyle getListStyle() {
    ListStyle style = this.listStyle;
    if (style == null) {
      style = new ListStyle(null, null, null, null, 15, null);
    }

    return style;
  }

  public final ButtonStyle getSetPasswordButtonStyle() {
    ButtonStyle style = this.setPasswordButtonStyle;
    if (style == null) {
      style = new ButtonStyle(null, null, null, 7, null);
    }

    return style;
  }

  public final KeywordCheckStyle getKeyWordCheck() {
    KeywordCheckStyle style = this.keyWordCheck;
    if (style == null) {
      style = new KeywordCheckStyle(null, null, null, null, null, 31, null);
    }

    return style;
  }

  public final TextViewStyle getAppVersionTitleStyle() {
    TextViewStyle style = this.appVersionTitleStyle;
    if (style == null) {
      style = new TextViewStyle(null, null, null, 7, null);
    }

    return style;
  }

  /**
   * No fallback is applied here; the stored string, null included, is passed straight to
   * ColorParser on every call.
   */
  public final com.brilerel.app.models.themes.components.Color getBackgroundColor() {
    return ColorParser.INSTANCE.parse(this.backgroundColor);
  }

  /**
   * Stores every argument as given, nulls included; the getters resolve those nulls later.
   */
  public LoginScreenTheme(String backgroundColor, TextViewStyle headingStyle, TextFieldStyle passwordTextField, TextFieldStyle confirmPasswordTextField, MessageTextStyle errorTextField, ListStyle listStyle, ButtonStyle setPasswordButtonStyle, ButtonViewStyle setPasswordStyle, KeywordCheckStyle keyWordCheck, TextViewStyle appVersionTitleStyle) {
    this.backgroundColor = backgroundColor;
    this.headingStyle = headingStyle;
    this.passwordTextField = passwordTextField;
    this.confirmPasswordTextField = confirmPasswordTextField;
    this.errorTextField = errorTextField;
    this.listStyle = listStyle;
    this.setPasswordButtonStyle = setPasswordButtonStyle;
    this.setPasswordStyle = setPasswordStyle;
    this.keyWordCheck = keyWordCheck;
    this.appVersionTitleStyle = appVersionTitleStyle;
  }

  // Default-arguments constructor: each set bit in defaultsMask replaces the matching argument with null.
  public LoginScreenTheme(String backgroundColor, TextViewStyle headingStyle, TextFieldStyle passwordTextField, TextFieldStyle confirmPasswordTextField, MessageTextStyle errorTextField, ListStyle listStyle, ButtonStyle setPasswordButtonStyle, ButtonViewStyle setPasswordStyle, KeywordCheckStyle keyWordCheck, TextViewStyle appVersionTitleStyle, int defaultsMask, DefaultArgsMarker marker) {
    // Example: defaultsMask 3 sets bits 1 and 2, so backgroundColor and headingStyle become null
    // while the other eight arguments pass through unchanged.
    this((defaultsMask & 1) != 0 ? null : backgroundColor,
        (defaultsMask & 2) != 0 ? null : headingStyle,
        (defaultsMask & 4) != 0 ? null : passwordTextField,
        (defaultsMask & 8) != 0 ? null : confirmPasswordTextField,
        (defaultsMask & 16) != 0 ? null : errorTextField,
        (defaultsMask & 32) != 0 ? null : listStyle,
        (defaultsMask & 64) != 0 ? null : setPasswordButtonStyle,
        (defaultsMask & 128) != 0 ? null : setPasswordStyle,
        (defaultsMask & 256) != 0 ? null : keyWordCheck,
        (defaultsMask & 512) != 0 ? null : appVersionTitleStyle);
  }

  public LoginScreenTheme() {
    // 1023 has all ten low bits set, so every argument becomes null and each style getter will
    // return its default.
    this(null, null, null, null, null, null, null, null, null, null, 1023, null);
  }
}
