/*
 * Describes how one list item looks in its normal and selected states, holding a title text style,
 * an arrow image style and a background colour for each; Gson fills these from named JSON fields.
 * Every field may be null, and the style getters then build a new default style instead of
 * returning null. getBackgroundColor parses the stored colour string on each call rather than
 * caching it. The no-argument constructor and the mask constructor both route through the
 * six-argument constructor, so all fields are assigned in one place.
 */
package common;

import com.google.gson.annotations.SerializedName;
import o.ConstructorMarker;
import o.ColorParser;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ItemStyle {
    @SerializedName("TitleStyle")
     private final TextViewStyle titleStyle;
    @SerializedName("SelectedTitleStyle")
     private final TextViewStyle selectedTitleStyle;
    @SerializedName("ArrowStyle")
     private final ImageStyle arrowStyle;
    @SerializedName("SelectedArrowStyle")
     private final ImageStyle selectedArrowStyle;
    @SerializedName("BackgroundColor")
     private final String backgroundColor;
    @SerializedName("SelectedBackgroundColor")
     private final String selectedBackgroundColor;

    public ItemStyle(TextViewStyle titleStyle, TextViewStyle selectedTitleStyle, ImageStyle arrowStyle, ImageStyle selectedArrowStyle, String backgroundColor, String selectedBackgroundColor) {
        this.titleStyle = titleStyle;
        this.selectedTitleStyle = selectedTitleStyle;
        this.arrowStyle = arrowStyle;
        this.selectedArrowStyle = selectedArrowStyle;
        this.backgroundColor = backgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
    }

    // Each set bit in the mask leaves the matching argument at its default (null).
    public /* synthetic */ ItemStyle(TextViewStyle titleStyle, TextViewStyle selectedTitleStyle, ImageStyle arrowStyle, ImageStyle selectedArrowStyle, String backgroundColor, String selectedBackgroundColor, int defaultsMask, ConstructorMarker marker) {
        // Bit values follow argument order: 1 title, 2 selected title, 4 arrow, 8 selected arrow,
        // 16 background, 32 selected background; for example, mask 48 sets both colours to null.
        this((defaultsMask & 1) != 0 ? null : titleStyle, (defaultsMask & 2) != 0 ? null : selectedTitleStyle, (defaultsMask & 4) != 0 ? null : arrowStyle, (defaultsMask & 8) != 0 ? null : selectedArrowStyle, (defaultsMask & 16) != 0 ? null : backgroundColor, (defaultsMask & 32) != 0 ? null : selectedBackgroundColor);
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        // Mask 7 sets all three low bits, one per argument, so the fallback is built from defaults
        // only.
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextViewStyle getSelectedTitleStyle() {
        TextViewStyle textViewStyle = this.selectedTitleStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final ImageStyle getArrowStyle() {
        ImageStyle imageStyle = this.arrowStyle;
        // Mask 3 covers both arguments; because the fallback is new on each call, two calls on an
        // empty ItemStyle return distinct objects.
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final ImageStyle getSelectedArrowStyle() {
        ImageStyle imageStyle = this.selectedArrowStyle;
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final Color getBackgroundColor() {
        return ColorParser.Companion.parse(this.backgroundColor);
    }

    public ItemStyle() {
        // Mask 63 sets all six bits, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }
}
