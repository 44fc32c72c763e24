/*
 * Holds a theme's border, icon and background colors and its title and button styles; the
 * FieldName annotations map each field to a serialized key. Colors are parsed from their stored
 * strings on each call. A missing style is replaced by a new default.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

public final class ThemeConfig {
    @FieldName(
            value = "BorderColor"
    )
    private final String borderColor;
    @FieldName(
            value = "IconColor"
    )
    private final String iconColor;
    @FieldName(
            value = "TitleStyle"
    )
    private final ButtonViewStyle titleStyle;
    @FieldName(
            value = "ButtonStyle"
    )
    private final ButtonViewStyle buttonStyle;
    @FieldName(
            value = "BackgroundColor"
    )
    private final String backgroundColor;

    public ThemeConfig() {
        // Mask 31 sets all five bits, so every field starts out null.
        this(null, null, null, null, null, 31, null);
    }

    public ThemeConfig(String borderColor, String iconColor, ButtonViewStyle titleStyle, ButtonViewStyle buttonStyle, String backgroundColor) {
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.titleStyle = titleStyle;
        this.buttonStyle = buttonStyle;
        this.backgroundColor = backgroundColor;
    }

    // each set bit in mask replaces the matching argument with null
    public ThemeConfig(String borderColor, String iconColor, ButtonViewStyle titleStyle, ButtonViewStyle buttonStyle, String backgroundColor, int mask, SyntheticMarker marker) {
        // Example: mask 10 (bits 2 and 8) nulls iconColor and buttonStyle and keeps the other
        // three arguments; the marker argument is ignored.
        this((mask & 1) != 0 ? null : borderColor,
                (mask & 2) != 0 ? null : iconColor,
                (mask & 4) != 0 ? null : titleStyle,
                (mask & 8) != 0 ? null : buttonStyle,
                (mask & 16) != 0 ? null : backgroundColor);
    }

    /**
     * The raw string is parsed on every call, and no parsed Color is cached.
     */
    public final Color getBorderColor() {
        return ColorParsers.parser.parse(this.borderColor);
    }

    public final ButtonViewStyle getButtonStyle() {
        ButtonViewStyle style = this.buttonStyle;
        if (style == null) {
            // Callers never get null here, but a null field yields a new default instance on every
            // call, and the stored field stays null.
            style = new ButtonViewStyle(null, null, null, null, 15, null);
        }

        return style;
    }

    public final Color getIconColor() {
        return ColorParsers.parser.parse(this.iconColor);
    }

    public final Color getBackgroundColor() {
        return ColorParsers.parser.parse(this.backgroundColor);
    }

    public final ButtonViewStyle getTitleStyle() {
        ButtonViewStyle style = this.titleStyle;
        if (style == null) {
            style = new ButtonViewStyle(null, null, null, null, 15, null);
        }

        return style;
    }
}
