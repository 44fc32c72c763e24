/*
 * Gson-mapped theme for a progress indicator, holding a button-style progress bar, a text style
 * and a background color string. The getters substitute freshly built defaults for missing styles,
 * so callers need no null checks. The color is parsed from its string each time it is read.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ProgressBarTheme {
    @SerializedName("ProgressBar")
    private final ButtonViewStyle progressBar;
    @SerializedName("TextStyle")
    private final TextViewStyle textStyle;
    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    public ProgressBarTheme() {
        // 7 sets the three low bits, so all three arguments are replaced with null.
        this(null, null, null, 7, null);
    }

    public ProgressBarTheme(ButtonViewStyle buttonViewStyle, TextViewStyle textViewStyle, String backgroundColor) {
        this.progressBar = buttonViewStyle;
        this.textStyle = textViewStyle;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Bit 0 nulls buttonViewStyle, bit 1 nulls textViewStyle and bit 2 nulls str. The marker
     * parameter is not used.
     */
    public ProgressBarTheme(ButtonViewStyle buttonViewStyle, TextViewStyle textViewStyle, String str, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? null : buttonViewStyle, (i & 2) != 0 ? null : textViewStyle, (i & 4) != 0 ? null : str);
    }

    public final ButtonViewStyle getProgressBar() {
        ButtonViewStyle buttonViewStyle = this.progressBar;
        // A fresh default ButtonViewStyle is returned while the field is null. Nothing is stored
        // back, so later calls build another one.
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
    }

    public final TextViewStyle getTextStyle() {
        TextViewStyle textViewStyle = this.textStyle;
        // The same non-null fallback is used for the text style.
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final Color getBackgroundColor() {
        // Delegates to ColorParser with the raw string, which may be null, on every call.
        return ColorParser.Companion.parseColor(this.backgroundColor);
    }
}
