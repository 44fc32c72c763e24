/*
 * Holds six optional style values, each bound by SerializedKey to a serialized name. Any of them
 * may be null. The style getters then build a new default object instead of returning null, and
 * getBackgroundColor parses the stored string through ColorParser on each call. The no-argument
 * and masked constructors both delegate to the six-argument one.
 */
package o;

import app.SerializedKey;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogoutDialogStyle {
    @SerializedKey(name = "IconStyle")
    private final ImageStyle iconStyle;
    @SerializedKey(name = "TitleStyle")
    private final TextViewStyle titleStyle;
    @SerializedKey(name = "DescriptionStyle")
    private final TextViewStyle descriptionStyle;
    @SerializedKey(name = "BackgroundColor")
    private final String backgroundColor;
    @SerializedKey(name = "CancelButtonStyle")
    private final ButtonViewStyle cancelButtonStyle;
    @SerializedKey(name = "LogoutButtonStyle")
    private final ButtonViewStyle logoutButtonStyle;

    /**
     * Stores the arguments as given, nulls included; defaults come only from the getters.
     */
    public LogoutDialogStyle(ImageStyle imageStyle, TextViewStyle textViewStyle, TextViewStyle textViewStyle2, String backgroundColor, ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2) {
        this.iconStyle = imageStyle;
        this.titleStyle = textViewStyle;
        this.descriptionStyle = textViewStyle2;
        this.backgroundColor = backgroundColor;
        this.cancelButtonStyle = buttonViewStyle;
        this.logoutButtonStyle = buttonViewStyle2;
    }

    public final ImageStyle getIconStyle() {
        ImageStyle imageStyle = this.iconStyle;
        if (imageStyle != null) {
            return imageStyle;
        }
        // A null field yields a newly built ImageStyle on each call, so repeated calls return
        // distinct objects rather than a cached default.
        return new ImageStyle(null, null, 3, null);
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        if (textViewStyle != null) {
            return textViewStyle;
        }
        return new TextViewStyle(null, null, null, 7, null);
    }

    public final TextViewStyle getDescriptionStyle() {
        TextViewStyle textViewStyle = this.descriptionStyle;
        if (textViewStyle != null) {
            return textViewStyle;
        }
        return new TextViewStyle(null, null, null, 7, null);
    }

    public final ButtonViewStyle getCancelButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.cancelButtonStyle;
        if (buttonViewStyle != null) {
            return buttonViewStyle;
        }
        // Built from four nulls and mask 15, the same shape as the default returned for the logout
        // button below.
        return new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final ButtonViewStyle getLogoutButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.logoutButtonStyle;
        if (buttonViewStyle != null) {
            return buttonViewStyle;
        }
        return new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public LogoutDialogStyle() {
        // Mask 63 has all six low bits set, so the masked constructor turns every argument into
        // null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final Color getBackgroundColor() {
        // The raw string is parsed on every call and is null when no BackgroundColor value was
        // set.
        return ColorParser.Companion.fromString(this.backgroundColor);
    }

    public LogoutDialogStyle(ImageStyle imageStyle, TextViewStyle textViewStyle, TextViewStyle textViewStyle2, String str, ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2, int i, DefaultConstructorMarker marker) {
        // Each set bit forces one argument to null: 1 the icon, 2 the title, 4 the description, 8
        // the color, 16 the cancel button, 32 the logout button. For example, mask 5 nulls the
        // icon and description and keeps the other four arguments.
        this((i & 1) != 0 ? null : imageStyle, (i & 2) != 0 ? null : textViewStyle, (i & 4) != 0 ? null : textViewStyle2, (i & 8) != 0 ? null : str, (i & 16) != 0 ? null : buttonViewStyle, (i & 32) != 0 ? null : buttonViewStyle2);
    }
}
