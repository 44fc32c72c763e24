/*
 * Holds the login screen's theme as fifteen optional style values keyed by @JsonName names, all
 * final and set once through a constructor. Every getter except getBackgroundColor returns a
 * non-null value: when a field is null it builds a fresh default style on each call, so two calls
 * give different instances and changes to a returned default are not kept. The background colour
 * is kept as text and parsed on every call to getBackgroundColor. The no-argument constructor goes
 * through the mask constructor and leaves every field null.
 */
package common;

public final class LoginTheme {
    /**
     * Stored as raw text; conversion to a Color happens in getBackgroundColor, not at
     * construction.
     */
    @JsonName(value = "BackgroundColor")
    private final String backgroundColor;

    @JsonName(value = "ProgressBar")
    private final com.brilerel.app.models.themes.components.ImageStyle progressBar;

    @JsonName(value = "HeadingStyle")
    private final com.brilerel.app.models.themes.viewstyles.TextViewStyle headingStyle;

    /**
     * Email, error, server-error and mobile-number entries share TextFieldStyle, while the
     * password entry uses PasswordFieldStyle.
     */
    @JsonName(value = "EmailTextField")
    private final TextFieldStyle emailTextField;

    @JsonName(value = "ErrorTextField")
    private final TextFieldStyle errorTextField;

    @JsonName(value = "PasswordTextField")
    private final PasswordFieldStyle passwordTextField;

    @JsonName(value = "ForgotPasswordTitleStyle")
    private final com.brilerel.app.models.themes.viewstyles.TextViewStyle forgotPasswordTitleStyle;

    @JsonName(value = "ContinueButtonStyle")
    private final ButtonStyle continueButtonStyle;

    @JsonName(value = "NewHereTitleStyle")
    private final com.brilerel.app.models.themes.viewstyles.TextViewStyle newHereTitleStyle;

    @JsonName(value = "SignUpTitleStyle")
    private final com.brilerel.app.models.themes.viewstyles.TextViewStyle signUpTitleStyle;

    @JsonName(value = "TermsAndCondition")
    private final TermsAndConditionStyle termsAndCondition;

    @JsonName(value = "AppVersionTitleStyle")
    private final com.brilerel.app.models.themes.viewstyles.TextViewStyle appVersionTitleStyle;

    @JsonName(value = "ErrorTextView")
    private final com.brilerel.app.models.themes.viewstyles.TextViewStyle errorTextView;

    /**
     * ServerErrorView is typed as TextFieldStyle, unlike ErrorTextView above, which is a
     * TextViewStyle.
     */
    @JsonName(value = "ServerErrorView")
    private final TextFieldStyle serverErrorView;

    @JsonName(value = "MobileNumberField")
    private final TextFieldStyle mobileNumberField;

    /**
     * Stores each argument as given, null included; nulls are replaced by defaults only when read,
     * in the getters.
     */
    public LoginTheme(String backgroundColor, com.brilerel.app.models.themes.components.ImageStyle progressBar, com.brilerel.app.models.themes.viewstyles.TextViewStyle headingStyle, TextFieldStyle emailTextField, TextFieldStyle errorTextField, PasswordFieldStyle passwordTextField, com.brilerel.app.models.themes.viewstyles.TextViewStyle forgotPasswordTitleStyle, ButtonStyle continueButtonStyle, com.brilerel.app.models.themes.viewstyles.TextViewStyle newHereTitleStyle, com.brilerel.app.models.themes.viewstyles.TextViewStyle signUpTitleStyle, TermsAndConditionStyle termsAndCondition, com.brilerel.app.models.themes.viewstyles.TextViewStyle appVersionTitleStyle, com.brilerel.app.models.themes.viewstyles.TextViewStyle errorTextView, TextFieldStyle serverErrorView, TextFieldStyle mobileNumberField) {
        this.backgroundColor = backgroundColor;
        this.progressBar = progressBar;
        this.headingStyle = headingStyle;
        this.emailTextField = emailTextField;
        this.errorTextField = errorTextField;
        this.passwordTextField = passwordTextField;
        this.forgotPasswordTitleStyle = forgotPasswordTitleStyle;
        this.continueButtonStyle = continueButtonStyle;
        this.newHereTitleStyle = newHereTitleStyle;
        this.signUpTitleStyle = signUpTitleStyle;
        this.termsAndCondition = termsAndCondition;
        this.appVersionTitleStyle = appVersionTitleStyle;
        this.errorTextView = errorTextView;
        this.serverErrorView = serverErrorView;
        this.mobileNumberField = mobileNumberField;
    }

    // Default-argument constructor: every bit set in mask replaces the matching argument with null.
    public LoginTheme(String backgroundColor, com.brilerel.app.models.themes.components.ImageStyle progressBar, com.brilerel.app.models.themes.viewstyles.TextViewStyle headingStyle, TextFieldStyle emailTextField, TextFieldStyle errorTextField, PasswordFieldStyle passwordTextField, com.brilerel.app.models.themes.viewstyles.TextViewStyle forgotPasswordTitleStyle, ButtonStyle continueButtonStyle, com.brilerel.app.models.themes.viewstyles.TextViewStyle newHereTitleStyle, com.brilerel.app.models.themes.viewstyles.TextViewStyle signUpTitleStyle, TermsAndConditionStyle termsAndCondition, com.brilerel.app.models.themes.viewstyles.TextViewStyle appVersionTitleStyle, com.brilerel.app.models.themes.viewstyles.TextViewStyle errorTextView, TextFieldStyle serverErrorView, TextFieldStyle mobileNumberField, int mask, ConstructorMarker marker) {
        // Bit n (value 2^n) nulls the n-th argument, counting backgroundColor as bit 0: mask 8
        // (binary 1000) discards only emailTextField, and mask 16384 discards only
        // mobileNumberField. The marker is never read; it only makes this signature distinct from
        // the full constructor.
        this((mask & 1) != 0 ? null : backgroundColor, (mask & 2) != 0 ? null : progressBar, (mask & 4) != 0 ? null : headingStyle, (mask & 8) != 0 ? null : emailTextField, (mask & 16) != 0 ? null : errorTextField, (mask & 32) != 0 ? null : passwordTextField, (mask & 64) != 0 ? null : forgotPasswordTitleStyle, (mask & 128) != 0 ? null : continueButtonStyle, (mask & 256) != 0 ? null : newHereTitleStyle, (mask & 512) != 0 ? null : signUpTitleStyle, (mask & 1024) != 0 ? null : termsAndCondition, (mask & 2048) != 0 ? null : appVersionTitleStyle, (mask & 4096) != 0 ? null : errorTextView, (mask & 8192) != 0 ? null : serverErrorView, (mask & 16384) != 0 ? null : mobileNumberField);
    }

    /**
     * Parses the stored text on every call and caches nothing; what comes back for a null or
     * malformed string is decided by ColorParser.
     */
    public final com.brilerel.app.models.themes.components.Color getBackgroundColor() {
        return ColorParser.Companion.parse(this.backgroundColor);
    }

    public final com.brilerel.app.models.themes.components.ImageStyle getProgressBar() {
        com.brilerel.app.models.themes.components.ImageStyle imageStyle = this.progressBar;
        // Builds a new ImageStyle on each call while the field is null, so callers must not rely
        // on identity or on mutating the returned default.
        return imageStyle == null ? new com.brilerel.app.models.themes.components.ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getHeadingStyle() {
        com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle = this.headingStyle;
        // A null heading style gives a fresh TextViewStyle on every call, the same fallback the
        // other title styles use.
        return textViewStyle == null ? new com.brilerel.app.models.themes.viewstyles.TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextFieldStyle getEmailTextField() {
        TextFieldStyle textFieldStyle = this.emailTextField;
        // The four TextFieldStyle getters share this fallback, but each call builds its own
        // instance, so their defaults are never the same object.
        return textFieldStyle == null ? new TextFieldStyle(null, null, null, null, null, null, null, null, 255, null) : textFieldStyle;
    }

    public final TextFieldStyle getErrorTextField() {
        TextFieldStyle textFieldStyle = this.errorTextField;
        return textFieldStyle == null ? new TextFieldStyle(null, null, null, null, null, null, null, null, 255, null) : textFieldStyle;
    }

    public final PasswordFieldStyle getPasswordTextField() {
        PasswordFieldStyle passwordFieldStyle = this.passwordTextField;
        // Password styling has its own PasswordFieldStyle fallback, separate from the plain text
        // field defaults.
        return passwordFieldStyle == null ? new PasswordFieldStyle(null, null, null, 7, null) : passwordFieldStyle;
    }

    public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getForgotPasswordTitleStyle() {
        com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle = this.forgotPasswordTitleStyle;
        return textViewStyle == null ? new com.brilerel.app.models.themes.viewstyles.TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final ButtonStyle getContinueButtonStyle() {
        ButtonStyle buttonStyle = this.continueButtonStyle;
        // A missing continue button style gives a new ButtonStyle rather than null, so callers
        // need no null check.
        return buttonStyle == null ? new ButtonStyle(null, null, null, 7, null) : buttonStyle;
    }

    public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getNewHereTitleStyle() {
        com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle = this.newHereTitleStyle;
        return textViewStyle == null ? new com.brilerel.app.models.themes.viewstyles.TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TermsAndConditionStyle getTermsAndCondition() {
        TermsAndConditionStyle termsAndConditionStyle = this.termsAndCondition;
        // Terms-and-condition styling falls back to a fresh TermsAndConditionStyle when absent.
        return termsAndConditionStyle == null ? new TermsAndConditionStyle(null, null, 3, null) : termsAndConditionStyle;
    }

    public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getAppVersionTitleStyle() {
        com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle = this.appVersionTitleStyle;
        return textViewStyle == null ? new com.brilerel.app.models.themes.viewstyles.TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getSignUpTitleStyle() {
        com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle = this.signUpTitleStyle;
        // The sign-up title falls back like the other title styles, and each absent one gets its
        // own new TextViewStyle.
        return textViewStyle == null ? new com.brilerel.app.models.themes.viewstyles.TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getErrorTextView() {
        com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle = this.errorTextView;
        // Unlike getServerErrorView, this error style falls back to a TextViewStyle, matching its
        // field type.
        return textViewStyle == null ? new com.brilerel.app.models.themes.viewstyles.TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextFieldStyle getServerErrorView() {
        TextFieldStyle textFieldStyle = this.serverErrorView;
        return textFieldStyle == null ? new TextFieldStyle(null, null, null, null, null, null, null, null, 255, null) : textFieldStyle;
    }

    public final TextFieldStyle getMobileNumberField() {
        TextFieldStyle textFieldStyle = this.mobileNumberField;
        // Like the other fallbacks, this allocates a new default on every call while the field is
        // absent.
        return textFieldStyle == null ? new TextFieldStyle(null, null, null, null, null, null, null, null, 255, null) : textFieldStyle;
    }

    /**
     * Builds an all-null theme, so every style getter returns its default.
     */
    public LoginTheme() {
        // 32767 is 2^15 − 1, fifteen one bits in binary, so bits 0 through 14 are all set and all
        // fifteen arguments become null; the marker is passed as null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }
}
