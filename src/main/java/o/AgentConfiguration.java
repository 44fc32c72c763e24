/*
 * Gson-mapped styling for a primary title, secondary title, icon and background colour, with JSON
 * keys set by the SerializedName annotations. Any field may be absent: the style getters then
 * substitute a new default object, and backgroundColor hands the raw string to ColorParser on
 * every call.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class AgentConfiguration {
    @SerializedName(value = "PrimaryTitleStyle")
    private final TextViewStyle primaryTitleStyle;
    @SerializedName(value = "SecondaryTitleStyle")
    private final TextViewStyle secondaryTitleStyle;
    @SerializedName(value = "IconStyle")
    private final ImageStyle iconStyle;
    @SerializedName(value = "backgroundColor")
    private final String backgroundColor;

    public AgentConfiguration(TextViewStyle primaryTitleStyle, TextViewStyle secondaryTitleStyle, ImageStyle iconStyle, String backgroundColor) {
        this.primaryTitleStyle = primaryTitleStyle;
        this.secondaryTitleStyle = secondaryTitleStyle;
        this.iconStyle = iconStyle;
        this.backgroundColor = backgroundColor;
    }

    // Each bit set in i replaces the matching argument with null.
    public AgentConfiguration(TextViewStyle textViewStyle, TextViewStyle secondTextViewStyle, ImageStyle imageStyle, String color, int i, DefaultConstructorMarker defaultMarker) {
        this((i & 1) != 0 ? null : textViewStyle, (i & 2) != 0 ? null : secondTextViewStyle, (i & 4) != 0 ? null : imageStyle, (i & 8) != 0 ? null : color);
    }

    public final TextViewStyle primaryTitleStyle() {
        TextViewStyle textViewStyle = this.primaryTitleStyle;
        // A new default on each call, so callers cannot rely on getting the same instance twice.
        return textViewStyle != null ? textViewStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final TextViewStyle secondaryTitleStyle() {
        TextViewStyle textViewStyle = this.secondaryTitleStyle;
        return textViewStyle != null ? textViewStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final ImageStyle iconStyle() {
        ImageStyle imageStyle = this.iconStyle;
        return imageStyle != null ? imageStyle : new ImageStyle(null, null, 3, null);
    }

    /**
     * Parsing is repeated on each call; what a null or malformed string yields is decided by
     * ColorParser.
     */
    public final Color backgroundColor() {
        ColorParser parser = ColorParser.Companion;
        return parser.parse(this.backgroundColor);
    }

    /**
     * Mask 15 is 1|2|4|8, so all four fields start null and every style getter returns its
     * default.
     */
    public AgentConfiguration() {
        this(null, null, null, null, 15, null);
    }
}
