/*
 * Holds theme settings for a tab item, read by Gson from the annotated JSON keys. The title and
 * icon getters return a newly built default style when a value is absent, so they never return
 * null. The background color is stored as a string and parsed on each call.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TabItemStyle {
    @SerializedName("TitleStyle")
    private final TextViewStyle titleStyle;

    @SerializedName("IconStyle")
    private final ImageStyle iconStyle;

    @SerializedName("SelectedIconStyle")
    private final ImageStyle selectedIconStyle;

    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    public TabItemStyle() {
        // Mask 15 is binary 1111, covering all four parameters, so every field starts null.
        this(null, null, null, null, 15, null);
    }

    public TabItemStyle(TextViewStyle titleStyle, ImageStyle iconStyle, ImageStyle selectedIconStyle, String backgroundColor) {
        this.titleStyle = titleStyle;
        this.iconStyle = iconStyle;
        this.selectedIconStyle = selectedIconStyle;
        this.backgroundColor = backgroundColor;
    }

    public /* synthetic */ TabItemStyle(TextViewStyle titleStyle, ImageStyle iconStyle, ImageStyle selectedIconStyle, String backgroundColor, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces the matching parameter with null; for example, mask 8 drops
        // only the background color.
        this((defaultsMask & 1) != 0 ? null : titleStyle, (defaultsMask & 2) != 0 ? null : iconStyle, (defaultsMask & 4) != 0 ? null : selectedIconStyle, (defaultsMask & 8) != 0 ? null : backgroundColor);
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        // When the title style is unset, a new default is built on every call rather than shared.
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final ImageStyle getIconStyle() {
        ImageStyle imageStyle = this.iconStyle;
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final ImageStyle getSelectedIconStyle() {
        ImageStyle imageStyle = this.selectedIconStyle;
        // Unselected and selected icons fall back to the same kind of default, so an unset
        // selected style looks like an unset normal one.
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final Color getBackgroundColor() {
        // The color string is parsed again on every call.
        return ColorParser.Companion.parse(this.backgroundColor);
    }
}
