/*
 * Style attributes read by Gson under the SerializedName keys: an image style, a text style and a
 * background color string. getImageStyle and getTextStyle never return null; when a field is
 * absent they build a new default object on each call. The background color is parsed from the
 * stored string every time it is read, so a null or unparsable string is handled by ColorParser
 * rather than here.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ThemeAttributes {
    @SerializedName("ImageStyle")
    private final ImageStyle imageStyle;
    @SerializedName("TextStyle")
    private final TextViewStyle textStyle;
    @SerializedName("BackgroundColor")
    private final String backgroundColor;


    public ThemeAttributes() {
        this(null, null, null, 7, null);
    }

    /**
     * Each bit of i nulls one argument: 1 for imageStyle, 2 for textStyle, 4 for str. The
     * no-argument constructor passes 7, leaving all three null.
     */
    public ThemeAttributes(ImageStyle imageStyle, TextViewStyle textStyle, String str, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? null : imageStyle, (i & 2) != 0 ? null : textStyle, (i & 4) != 0 ? null : str);
    }

    public ThemeAttributes(ImageStyle imageStyle, TextViewStyle textViewStyle, String backgroundColor) {
        this.imageStyle = imageStyle;
        this.textStyle = textViewStyle;
        this.backgroundColor = backgroundColor;
    }

    public final ImageStyle getImageStyle() {
        ImageStyle imageStyle = this.imageStyle;
        // The default ImageStyle is built with mask 3, using the same defaults pattern as this
        // class's own constructor.
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final TextViewStyle getTextStyle() {
        TextViewStyle textViewStyle = this.textStyle;
        // A missing text style becomes a TextViewStyle built with mask 7, so callers can read it
        // without a null check.
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final Color getBackgroundColor() {
        // ColorParser receives the raw string, null included, on every call.
        return ColorParser.Companion.parse(this.backgroundColor);
    }
}
