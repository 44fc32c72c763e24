/*
 * Holds a screen's styles under the JSON keys named in the JsonField annotations, and returns a
 * non-null fallback when a style is absent. The six-argument constructor reads bit flags from its
 * int to replace chosen arguments with null.
 */
package o;

public final class ScreenStyles {
    @JsonField(value = "BackgroundColor")
    private final String backgroundColor;

    @JsonField(value = "EmailTextField")
    private final TextFieldStyle emailTextField;

    @JsonField(value = "SendOTPButtonStyle")
    private final ButtonStyle sendOTPButtonStyle;

    @JsonField(value = "AppVersionTitleStyle")
    private final com.brilerel.app.models.themes.viewstyles.TextViewStyle appVersionTitleStyle;

    public ScreenStyles() {
        // 15 is binary 1111, which sets all four flags, so every field starts null.
        this(null, null, null, null, 15, null);
    }

    public ScreenStyles(String str, TextFieldStyle textFieldStyle, ButtonStyle buttonStyle, com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle) {
        this.backgroundColor = str;
        this.emailTextField = textFieldStyle;
        this.sendOTPButtonStyle = buttonStyle;
        this.appVersionTitleStyle = textViewStyle;
    }

    public ScreenStyles(String str, TextFieldStyle textFieldStyle, ButtonStyle buttonStyle, com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle, int i, SyntheticMarker syntheticMarker) {
        // Bit 1 nulls backgroundColor, 2 emailTextField, 4 sendOTPButtonStyle and 8
        // appVersionTitleStyle; for example, i = 5 nulls the background colour and the button
        // style. syntheticMarker is not read.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : textFieldStyle, (i & 4) != 0 ? null : buttonStyle, (i & 8) != 0 ? null : textViewStyle);
    }

    public final TextFieldStyle getEmailTextField() {
        // When the field is null, a new default is built on each call and not stored, so the field
        // stays null.
        return this.emailTextField == null ? new TextFieldStyle(null, null, null, null, null, null, null, null, 255, null) : this.emailTextField;
    }

    public final ButtonStyle getSendOTPButtonStyle() {
        return this.sendOTPButtonStyle == null ? new ButtonStyle(null, null, null, 7, null) : this.sendOTPButtonStyle;
    }

    public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getAppVersionTitleStyle() {
        return this.appVersionTitleStyle == null ? new com.brilerel.app.models.themes.viewstyles.TextViewStyle(null, null, null, 7, null) : this.appVersionTitleStyle;
    }

    public final com.brilerel.app.models.themes.components.Color getBackgroundColor() {
        // The stored string goes to the parser even when null; unlike the other getters, this one
        // supplies no fallback of its own.
        return ColorConverter.INSTANCE.parse(this.backgroundColor);
    }
}
