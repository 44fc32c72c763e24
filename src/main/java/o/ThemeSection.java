/*
 * Holds the colors and text styles for one theme section, read by Gson from the JSON keys in
 * @SerializedName. The two colors stay raw Strings and are parsed by ColorParser.INSTANCE on each
 * getter call. A null text style is swapped for a fresh default, so the style getters never return
 * null.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThemeSection {
    @SerializedName("BackgroundColor")
    private final String backgroundColor;
    @SerializedName("IconColor")
    private final String iconColor;
    @SerializedName("LabelStyle")
    private final TextViewStyle labelStyle;
    @SerializedName("SubTextStyle")
    private final TextViewStyle subTextStyle;

    public ThemeSection() {
        // 15 sets bits 1, 2, 4 and 8, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    /**
     * iconColor comes before backgroundColor here, the reverse of the field order, so positional
     * callers must follow this parameter list.
     */
    public ThemeSection(String iconColor, String backgroundColor, TextViewStyle labelStyle, TextViewStyle subTextStyle) {
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.labelStyle = labelStyle;
        this.subTextStyle = subTextStyle;
    }

    // Each set bit in mask leaves the matching argument at its null default.
    public /* synthetic */ ThemeSection(String iconColor, String backgroundColor, TextViewStyle labelStyle, TextViewStyle subTextStyle, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : iconColor, (mask & 2) != 0 ? null : backgroundColor, (mask & 4) != 0 ? null : labelStyle, (mask & 8) != 0 ? null : subTextStyle);
    }

    public final Color getIconColor() {
        return ColorParser.INSTANCE.parse(this.iconColor);
    }

    public final Color getBackgroundColor() {
        return ColorParser.INSTANCE.parse(this.backgroundColor);
    }

    public final TextViewStyle getLabelStyle() {
        TextViewStyle labelStyle = this.labelStyle;
        return labelStyle != null ? labelStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final TextViewStyle getSubTextStyle() {
        TextViewStyle subTextStyle = this.subTextStyle;
        return subTextStyle != null ? subTextStyle : new TextViewStyle(null, null, null, 7, null);
    }
}
