/*
 * Holds tab styling read from JSON under the Gson names BackgroundColor, IndicatorStyle,
 * SelectedTitleStyle and TitleStyle. The style getters never return null, because a missing field
 * yields a newly built default style on each call. The background color is kept as a string and
 * parsed by ColorParser whenever getBackgroundColor is called.
 */
package common;

import com.google.gson.annotations.SerializedName;
import o.ConstructorMarker;
import o.ColorParser;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class TabStyle {
    @SerializedName("BackgroundColor")
    private final String backgroundColor;
    @SerializedName("IndicatorStyle")
    private final ImageStyle indicatorStyle;
    @SerializedName("SelectedTitleStyle")
    private final TextViewStyle selectedTitleStyle;
    @SerializedName("TitleStyle")
    private final TextViewStyle titleStyle;

    public final TextViewStyle getSelectedTitleStyle() {
        TextViewStyle textViewStyle = this.selectedTitleStyle;
        if (textViewStyle == null) {
            textViewStyle = new TextViewStyle(null, null, null, 7, null);
        }
        return textViewStyle;
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        if (textViewStyle == null) {
            textViewStyle = new TextViewStyle(null, null, null, 7, null);
        }
        return textViewStyle;
    }

    public final ImageStyle getIndicatorStyle() {
        ImageStyle imageStyle = this.indicatorStyle;
        if (imageStyle == null) {
            imageStyle = new ImageStyle(null, null, 3, null);
        }
        return imageStyle;
    }

    public final Color getBackgroundColor() {
        return ColorParser.INSTANCE.parse(this.backgroundColor);
    }

    public TabStyle(TextViewStyle selectedTitleStyle, TextViewStyle titleStyle, ImageStyle indicatorStyle, String backgroundColor) {
        this.selectedTitleStyle = selectedTitleStyle;
        this.titleStyle = titleStyle;
        this.indicatorStyle = indicatorStyle;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Each set bit in mask replaces one argument with null: 1 selected title, 2 title, 4
     * indicator, 8 background. Example: mask 5 nulls the selected title and indicator and keeps
     * the other two. The marker is not read.
     */
    public TabStyle(TextViewStyle selectedTitleStyle, TextViewStyle titleStyle, ImageStyle indicatorStyle, String backgroundColor, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selectedTitleStyle, (mask & 2) != 0 ? null : titleStyle, (mask & 4) != 0 ? null : indicatorStyle, (mask & 8) != 0 ? null : backgroundColor);
    }

    /**
     * Mask 15 sets all four bits, so every field starts null and the getters fall back to
     * defaults.
     */
    public TabStyle() {
        this(null, null, null, null, 15, null);
    }
}
