/*
 * Gson-mapped style for an image element that groups an image style, a text style and a background
 * color string under the keys in its annotations. The two style getters never return null, because
 * each builds a default while its field is empty. The color string is only turned into a Color
 * when it is requested.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ImageTheme {
    @SerializedName("ImageStyle")
    private final ImageStyle imageStyle;
    @SerializedName("TextStyle")
    private final TextViewStyle textStyle;
    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    public ImageTheme() {
        // 7 is binary 111, so the bitmask constructor nulls all three arguments.
        this(null, null, null, 7, null);
    }

    public ImageTheme(ImageStyle imageStyle, TextViewStyle textViewStyle, String backgroundColor) {
        this.imageStyle = imageStyle;
        this.textStyle = textViewStyle;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Bit 0 drops imageStyle, bit 1 drops textViewStyle and bit 2 drops str. For example, i = 4
     * keeps both styles and nulls the color. The marker is never read.
     */
    public ImageTheme(ImageStyle imageStyle, TextViewStyle textViewStyle, String str, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? null : imageStyle, (i & 2) != 0 ? null : textViewStyle, (i & 4) != 0 ? null : str);
    }

    public final ImageStyle getImageStyle() {
        ImageStyle imageStyle = this.imageStyle;
        // A new default image style is created on each call while the field is null.
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final TextViewStyle getTextStyle() {
        TextViewStyle textViewStyle = this.textStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final Color getBackgroundColor() {
        // The color is parsed from the raw string on every call, not cached.
        return ColorParser.Companion.parseColor(this.backgroundColor);
    }
}
