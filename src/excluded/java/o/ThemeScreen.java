/*
 * Holds the theme values for one screen and hands them out in ready-to-use form. Colors are kept
 * as raw Strings and turned into Color objects by ColorParser.INSTANCE each time a getter runs.
 * Nested styles are kept as objects, and any null one is replaced by a freshly built default, so
 * no style getter returns null. The fields are final and set only by the constructors; the
 * no-argument and mask constructors both end in the full constructor.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import o.broadcastSession;
import o.startApplicationLicense;

public final class ThemeScreen {
    /**
     * Fields are declared in the alphabetical order of their onNavigationEvent keys, which differs
     * from the constructor parameter order. Only the constructor decides which argument lands in
     * which field.
     */
    @broadcastSession(onNavigationEvent = "AddressLayoutStyle")
    private final ThemeSection addressLayoutStyle;
    @broadcastSession(onNavigationEvent = "BackgroundColor")
    private final String backgroundColor;
    @broadcastSession(onNavigationEvent = "CheckInButtonStyle")
    private final ButtonViewStyle checkInButtonStyle;
    @broadcastSession(onNavigationEvent = "CheckOutButtonStyle")
    private final ButtonViewStyle checkOutButtonStyle;
    @broadcastSession(onNavigationEvent = "CICOCompletedAnimationColor")
    private final String cicoCompletedAnimationColor;
    @broadcastSession(onNavigationEvent = "CICOCompletedIconColor")
    private final String cicoCompletedIconColor;
    @broadcastSession(onNavigationEvent = "ConfirmAndLogout")
    private final ConfirmAndLogoutStyle confirmAndLogout;
    @broadcastSession(onNavigationEvent = "CrossIconColor")
    private final String crossIconColor;
    @broadcastSession(onNavigationEvent = "CurrentLocationButtonColor")
    private final String currentLocationButtonColor;
    @broadcastSession(onNavigationEvent = "DisabledButtonStyle")
    private final ButtonViewStyle disabledButtonStyle;
    @broadcastSession(onNavigationEvent = "ErrorIconColor")
    private final String errorIconColor;
    @broadcastSession(onNavigationEvent = "ProgressBar")
    private final ImageStyle progressBar;
    @broadcastSession(onNavigationEvent = "RefreshButtonStyle")
    private final ButtonViewStyle refreshButtonStyle;
    @broadcastSession(onNavigationEvent = "RefreshMapButtonColor")
    private final String refreshMapButtonColor;
    @broadcastSession(onNavigationEvent = "SubTitleStyle")
    private final TextViewStyle subTitleStyle;
    @broadcastSession(onNavigationEvent = "TitleStyle")
    private final TextViewStyle titleStyle;
    @broadcastSession(onNavigationEvent = "ValidationErrorTheme")
    private final ValidationErrorTheme validationErrorTheme;

    /**
     * 131071 is 2^17 - 1, with bits 0 through 16 all set, one for each of the 17 style arguments.
     * The mask constructor therefore replaces every argument with null, so the screen starts empty
     * and the getters supply the defaults.
     */
    public ThemeScreen() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
    }

    /**
     * The parameter order runs from backgroundColor to progressBar and does not follow the field
     * declaration order. This order also fixes which mask bit each argument gets.
     */
    public ThemeScreen(String backgroundColor, ButtonViewStyle checkInButtonStyle, ButtonViewStyle checkOutButtonStyle, ButtonViewStyle disabledButtonStyle, ButtonViewStyle refreshButtonStyle, ThemeSection addressLayoutStyle, ConfirmAndLogoutStyle confirmAndLogout, String crossIconColor, String errorIconColor, String cicoCompletedIconColor, TextViewStyle titleStyle, TextViewStyle subTitleStyle, String currentLocationButtonColor, String refreshMapButtonColor, ValidationErrorTheme validationErrorTheme, String cicoCompletedAnimationColor, ImageStyle progressBar) {
        this.backgroundColor = backgroundColor;
        this.checkInButtonStyle = checkInButtonStyle;
        this.checkOutButtonStyle = checkOutButtonStyle;
        this.disabledButtonStyle = disabledButtonStyle;
        this.refreshButtonStyle = refreshButtonStyle;
        this.addressLayoutStyle = addressLayoutStyle;
        this.confirmAndLogout = confirmAndLogout;
        this.crossIconColor = crossIconColor;
        this.errorIconColor = errorIconColor;
        this.cicoCompletedIconColor = cicoCompletedIconColor;
        this.titleStyle = titleStyle;
        this.subTitleStyle = subTitleStyle;
        this.currentLocationButtonColor = currentLocationButtonColor;
        this.refreshMapButtonColor = refreshMapButtonColor;
        this.validationErrorTheme = validationErrorTheme;
        this.cicoCompletedAnimationColor = cicoCompletedAnimationColor;
        this.progressBar = progressBar;
    }

    // Each set bit in mask leaves the matching argument at its null default.
    public /* synthetic */ ThemeScreen(String backgroundColor, ButtonViewStyle checkInButtonStyle, ButtonViewStyle checkOutButtonStyle, ButtonViewStyle disabledButtonStyle, ButtonViewStyle refreshButtonStyle, ThemeSection addressLayoutStyle, ConfirmAndLogoutStyle confirmAndLogout, String crossIconColor, String errorIconColor, String cicoCompletedIconColor, TextViewStyle titleStyle, TextViewStyle subTitleStyle, String currentLocationButtonColor, String refreshMapButtonColor, ValidationErrorTheme validationErrorTheme, String cicoCompletedAnimationColor, ImageStyle progressBar, int mask, startApplicationLicense marker) {
        // Bit values follow parameter position: 1 is backgroundColor, 32 is addressLayoutStyle and
        // 65536 is progressBar. For example, mask 34 (32 + 2) nulls addressLayoutStyle and
        // checkInButtonStyle and keeps the other fifteen arguments as passed.
        this((mask & 1) != 0 ? null : backgroundColor, (mask & 2) != 0 ? null : checkInButtonStyle, (mask & 4) != 0 ? null : checkOutButtonStyle, (mask & 8) != 0 ? null : disabledButtonStyle, (mask & 16) != 0 ? null : refreshButtonStyle, (mask & 32) != 0 ? null : addressLayoutStyle, (mask & 64) != 0 ? null : confirmAndLogout, (mask & 128) != 0 ? null : crossIconColor, (mask & 256) != 0 ? null : errorIconColor, (mask & 512) != 0 ? null : cicoCompletedIconColor, (mask & 1024) != 0 ? null : titleStyle, (mask & 2048) != 0 ? null : subTitleStyle, (mask & 4096) != 0 ? null : currentLocationButtonColor, (mask & 8192) != 0 ? null : refreshMapButtonColor, (mask & 16384) != 0 ? null : validationErrorTheme, (mask & 32768) != 0 ? null : cicoCompletedAnimationColor, (mask & 65536) != 0 ? null : progressBar);
    }

    /**
     * Passes the stored String, which is null when no value was given, to ColorParser.INSTANCE.
     * What comes back for null is decided by that parser. The String is parsed again on every
     * call, not cached.
     */
    public final Color getBackgroundColor() {
        return ColorParser.INSTANCE.parse(this.backgroundColor);
    }

    public final ButtonViewStyle getCheckInButtonStyle() {
        ButtonViewStyle checkInButtonStyle = this.checkInButtonStyle;
        // While the field is null, a new ButtonViewStyle is built on every call, so two calls
        // never return the same object and changes made to one default are not seen through the
        // next call. The same holds for the other three button getters. The constant 15 is
        // 1+2+4+8, one bit for each of the four leading null arguments, in the same
        // mask-and-marker shape as this file's synthetic constructors.
        return checkInButtonStyle != null ? checkInButtonStyle : new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final ButtonViewStyle getCheckOutButtonStyle() {
        ButtonViewStyle checkOutButtonStyle = this.checkOutButtonStyle;
        return checkOutButtonStyle != null ? checkOutButtonStyle : new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final ButtonViewStyle getDisabledButtonStyle() {
        ButtonViewStyle disabledButtonStyle = this.disabledButtonStyle;
        return disabledButtonStyle != null ? disabledButtonStyle : new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final ButtonViewStyle getRefreshButtonStyle() {
        ButtonViewStyle refreshButtonStyle = this.refreshButtonStyle;
        return refreshButtonStyle != null ? refreshButtonStyle : new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final ThemeSection getAddressLayoutStyle() {
        ThemeSection addressLayoutStyle = this.addressLayoutStyle;
        // ThemeSection's mask constructor reads 15 as bits 1, 2, 4 and 8 and nulls iconColor,
        // backgroundColor, labelStyle and subTextStyle. The fallback section therefore has every
        // field null, and its own getters fill in defaults again.
        return addressLayoutStyle != null ? addressLayoutStyle : new ThemeSection(null, null, null, null, 15, null);
    }

    public final ConfirmAndLogoutStyle getConfirmAndLogout() {
        ConfirmAndLogoutStyle confirmAndLogout = this.confirmAndLogout;
        // 31 is 1+2+4+8+16, one bit for each of the five leading null arguments;
        // getValidationErrorTheme uses the same constant.
        return confirmAndLogout != null ? confirmAndLogout : new ConfirmAndLogoutStyle(null, null, null, null, null, 31, null);
    }

    /**
     * Parsed on every call like getBackgroundColor; the other Color getters below follow the same
     * pattern.
     */
    public final Color getCrossIconColor() {
        return ColorParser.INSTANCE.parse(this.crossIconColor);
    }

    public final Color getErrorIconColor() {
        return ColorParser.INSTANCE.parse(this.errorIconColor);
    }

    public final Color getCicoCompletedIconColor() {
        return ColorParser.INSTANCE.parse(this.cicoCompletedIconColor);
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle titleStyle = this.titleStyle;
        // 7 is 1+2+4, covering the three leading null arguments. getSubTitleStyle builds its
        // fallback the same way.
        return titleStyle != null ? titleStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final TextViewStyle getSubTitleStyle() {
        TextViewStyle subTitleStyle = this.subTitleStyle;
        return subTitleStyle != null ? subTitleStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final Color getCurrentLocationButtonColor() {
        return ColorParser.INSTANCE.parse(this.currentLocationButtonColor);
    }

    public final Color getRefreshMapButtonColor() {
        return ColorParser.INSTANCE.parse(this.refreshMapButtonColor);
    }

    public final ValidationErrorTheme getValidationErrorTheme() {
        ValidationErrorTheme validationErrorTheme = this.validationErrorTheme;
        return validationErrorTheme != null ? validationErrorTheme : new ValidationErrorTheme(null, null, null, null, null, 31, null);
    }

    public final Color getCicoCompletedAnimationColor() {
        return ColorParser.INSTANCE.parse(this.cicoCompletedAnimationColor);
    }

    public final ImageStyle getProgressBar() {
        ImageStyle progressBar = this.progressBar;
        // 3 is 1+2, covering the two leading null arguments of the ImageStyle fallback.
        return progressBar != null ? progressBar : new ImageStyle(null, null, 3, null);
    }
}
