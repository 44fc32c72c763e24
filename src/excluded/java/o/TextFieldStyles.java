/*
 * Holds the text field style and the two password-toggle image styles, mapped to the JSON names in
 * its @JsonField annotations. Each getter substitutes a newly built default when its field is
 * null, so callers never receive null but get a fresh object on each such call.
 */
package o;

import com.brilerel.app.models.themes.components.ImageStyle;

public final class TextFieldStyles {
    @JsonField(name = "TextFieldStyle")
    private final TextFieldStyle textFieldStyle;
    @JsonField(name = "ShowPasswordStyle")
    private final ImageStyle showPasswordStyle;
    @JsonField(name = "HidePasswordStyle")
    private final ImageStyle hidePasswordStyle;

    public TextFieldStyles() {
        // Passing 7 sets all three mask bits, so every field is null and the getters fall back to
        // defaults.
        this(null, null, null, 7, null);
    }

    public TextFieldStyles(final TextFieldStyle textFieldStyle, final ImageStyle showPasswordStyle, final ImageStyle hidePasswordStyle) {
        this.textFieldStyle = textFieldStyle;
        this.showPasswordStyle = showPasswordStyle;
        this.hidePasswordStyle = hidePasswordStyle;
    }

    public TextFieldStyles(final TextFieldStyle textFieldStyle, final ImageStyle imageStyle, final ImageStyle imageStyle2, final int n, ConstructorMarker marker) {
        // Each set bit in n nulls one argument: 0x1 the text field style, 0x2 the show style and
        // 0x4 the hide style; for example, n = 2 keeps the first and third. The marker is not
        // used.
        this((n & 0x1) != 0x0 ? null : textFieldStyle, (n & 0x2) != 0x0 ? null : imageStyle, (n & 0x4) != 0x0 ? null : imageStyle2);
    }

    public final TextFieldStyle getTextFieldStyle() {
        final TextFieldStyle textFieldStyle = this.textFieldStyle;
        return (textFieldStyle == null) ? new TextFieldStyle(null, null, null, null, null, null, null, null, 255, null) : textFieldStyle;
    }

    public final ImageStyle getShowPasswordStyle() {
        final ImageStyle showPasswordStyle = this.showPasswordStyle;
        return (showPasswordStyle == null) ? new ImageStyle(null, null, 3, null) : showPasswordStyle;
    }

    public final ImageStyle getHidePasswordStyle() {
        final ImageStyle hidePasswordStyle = this.hidePasswordStyle;
        return (hidePasswordStyle == null) ? new ImageStyle(null, null, 3, null) : hidePasswordStyle;
    }
}
