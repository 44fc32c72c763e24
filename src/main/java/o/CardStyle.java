/*
 * Describes how a card is drawn: its background color, border, title and label text, and an icon
 * with its shadow. Gson fills the fields from the JSON keys named in @SerializedName. A key
 * missing from the JSON leaves its field at the null the no-argument constructor gives it. Each
 * getter turns the stored value into something usable: it parses the color String through
 * ColorParser.INSTANCE or replaces a null style with a newly built default.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CardStyle {
    @SerializedName("BackgroundColor")
    private final String backgroundColor;
    @SerializedName("BorderStyle")
    private final BorderStyle borderStyle;
    @SerializedName("IconShadowStyle")
    private final ImageStyle iconShadowStyle;
    @SerializedName("IconStyle")
    private final ImageStyle iconStyle;
    @SerializedName("LabelStyle")
    private final TextViewStyle labelStyle;
    @SerializedName("TitleStyle")
    private final TextViewStyle titleStyle;

    public CardStyle() {
        // 63 is 2^6 - 1, which sets one bit for each of the six arguments, so every field starts
        // null.
        this(null, null, null, null, null, null, 63, null);
    }

    public CardStyle(String backgroundColor, BorderStyle borderStyle, TextViewStyle titleStyle, TextViewStyle labelStyle, ImageStyle iconStyle, ImageStyle iconShadowStyle) {
        this.backgroundColor = backgroundColor;
        this.borderStyle = borderStyle;
        this.titleStyle = titleStyle;
        this.labelStyle = labelStyle;
        this.iconStyle = iconStyle;
        this.iconShadowStyle = iconShadowStyle;
    }

    // Each set bit in mask leaves the matching argument at its null default.
    public /* synthetic */ CardStyle(String backgroundColor, BorderStyle borderStyle, TextViewStyle titleStyle, TextViewStyle labelStyle, ImageStyle iconStyle, ImageStyle iconShadowStyle, int mask, DefaultConstructorMarker marker) {
        // For example, mask 12 (4 + 8) nulls titleStyle and labelStyle and keeps the other four
        // arguments as passed.
        this((mask & 1) != 0 ? null : backgroundColor, (mask & 2) != 0 ? null : borderStyle, (mask & 4) != 0 ? null : titleStyle, (mask & 8) != 0 ? null : labelStyle, (mask & 16) != 0 ? null : iconStyle, (mask & 32) != 0 ? null : iconShadowStyle);
    }

    public final Color getBackgroundColor() {
        return ColorParser.INSTANCE.parse(this.backgroundColor);
    }

    public final BorderStyle getBorderStyle() {
        BorderStyle borderStyle = this.borderStyle;
        // BorderStyle takes one leading argument, so its mask is 1. While the field is null, a new
        // default is built on every call.
        return borderStyle != null ? borderStyle : new BorderStyle(null, 1, null);
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle titleStyle = this.titleStyle;
        return titleStyle != null ? titleStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final TextViewStyle getLabelStyle() {
        TextViewStyle labelStyle = this.labelStyle;
        return labelStyle != null ? labelStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final ImageStyle getIconStyle() {
        ImageStyle iconStyle = this.iconStyle;
        return iconStyle != null ? iconStyle : new ImageStyle(null, null, 3, null);
    }

    public final ImageStyle getIconShadowStyle() {
        ImageStyle iconShadowStyle = this.iconShadowStyle;
        return iconShadowStyle != null ? iconShadowStyle : new ImageStyle(null, null, 3, null);
    }
}
