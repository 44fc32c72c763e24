/*
 * Holds the styles for a one-time-password screen, each read from the JSON key named in its
 * @JsonField, and hands callers a usable style even when a key was absent. Every style getter
 * checks its field and builds a new default object when it is null. Because the default is not
 * stored, two calls can return different objects, and changes to a returned default are lost. The
 * background color stays a raw string and is parsed by ColorParser on each call.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class OtpScreenTheme {
    @JsonField(name = "ResendOTPButtonTextStyle")
    private final TextViewStyle resendOTPButtonTextStyle;
    @JsonField(name = "ResendOTPStyle")
    private final TextViewStyle resendOTPStyle;
    @JsonField(name = "TimerStyle")
    private final TextViewStyle timerStyle;
    @JsonField(name = "AppVersionTitleStyle")
    private final TextViewStyle appVersionTitleStyle;
    @JsonField(name = "ServerErrorView")
    private final ContainerViewStyle serverErrorView;
    @JsonField(name = "VerifyOTPButtonStyle")
    private final ImageTheme verifyButtonStyle;
    @JsonField(name = "PrimaryTextStyle")
    private final TextViewStyle primaryTextStyle;
    @JsonField(name = "OTPInputStyle")
    private final ContainerViewStyle otpInputStyle;
    @JsonField(name = "BackgroundColor")
    private final String backgroundColor;

    public OtpScreenTheme() {
        // 511 is binary 111111111, so all nine bits are set and the bitmask constructor replaces
        // every argument with null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * The parameter order differs from the field order: the background color comes first, then
     * primary text, OTP input, resend button text, resend, timer, app version title, server error
     * view and verify button.
     */
    public OtpScreenTheme(String str, TextViewStyle textViewStyle, ContainerViewStyle containerViewStyle, TextViewStyle textViewStyle2, TextViewStyle textViewStyle3, TextViewStyle textViewStyle4, TextViewStyle textViewStyle5, ContainerViewStyle containerViewStyle2, ImageTheme imageTheme) {
        this.backgroundColor = str;
        this.primaryTextStyle = textViewStyle;
        this.otpInputStyle = containerViewStyle;
        this.resendOTPButtonTextStyle = textViewStyle2;
        this.resendOTPStyle = textViewStyle3;
        this.timerStyle = textViewStyle4;
        this.appVersionTitleStyle = textViewStyle5;
        this.serverErrorView = containerViewStyle2;
        this.verifyButtonStyle = imageTheme;
    }

    /**
     * Each bit n of i nulls the n-th argument, from bit 0 for str up to bit 8 (256) for
     * imageTheme. For example, i = 3 nulls only str and textViewStyle. The marker argument is
     * never read.
     */
    public OtpScreenTheme(String str, TextViewStyle textViewStyle, ContainerViewStyle containerViewStyle, TextViewStyle textViewStyle2, TextViewStyle textViewStyle3, TextViewStyle textViewStyle4, TextViewStyle textViewStyle5, ContainerViewStyle containerViewStyle2, ImageTheme imageTheme, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : textViewStyle, (i & 4) != 0 ? null : containerViewStyle, (i & 8) != 0 ? null : textViewStyle2, (i & 16) != 0 ? null : textViewStyle3, (i & 32) != 0 ? null : textViewStyle4, (i & 64) != 0 ? null : textViewStyle5, (i & 128) != 0 ? null : containerViewStyle2, (i & 256) != 0 ? null : imageTheme);
    }

    public final TextViewStyle getPrimaryTextStyle() {
        TextViewStyle textViewStyle = this.primaryTextStyle;
        // The fallback style is created anew on every call while the field is null, so callers
        // never get null here.
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final ContainerViewStyle getOtpInputStyle() {
        ContainerViewStyle containerViewStyle = this.otpInputStyle;
        // The same fallback applies to the container style, using that type's own all-default
        // constructor call.
        return containerViewStyle == null ? new ContainerViewStyle(null, null, null, null, null, null, null, null, 255, null) : containerViewStyle;
    }

    public final TextViewStyle getResendOtpButtonTextStyle() {
        TextViewStyle textViewStyle = this.resendOTPButtonTextStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextViewStyle getResendOtpStyle() {
        TextViewStyle textViewStyle = this.resendOTPStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextViewStyle getTimerStyle() {
        TextViewStyle textViewStyle = this.timerStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final ContainerViewStyle getServerErrorView() {
        ContainerViewStyle containerViewStyle = this.serverErrorView;
        return containerViewStyle == null ? new ContainerViewStyle(null, null, null, null, null, null, null, null, 255, null) : containerViewStyle;
    }

    public final TextViewStyle getAppVersionTitleStyle() {
        TextViewStyle textViewStyle = this.appVersionTitleStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final ImageTheme getVerifyButtonStyle() {
        ImageTheme imageTheme = this.verifyButtonStyle;
        // The fallback ImageTheme itself returns defaults from its getters, so nested lookups stay
        // non-null too.
        return imageTheme == null ? new ImageTheme(null, null, null, 7, null) : imageTheme;
    }

    public final Color getBackgroundColor() {
        // The stored string, which may be null, is handed to ColorParser unchanged, and parsing is
        // repeated on each call.
        return ColorParser.Companion.parseColor(this.backgroundColor);
    }
}
