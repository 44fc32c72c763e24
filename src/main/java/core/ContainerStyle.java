package core;

import com.google.gson.annotations.SerializedName;
import o.ConstructorMarker;
import o.ColorParser;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ContainerStyle {
    public ContainerStyle() {
        this(null, null, null, null, 15, null);
    }

    @SerializedName("BorderStyle")
    private final BorderStyle borderStyle;
    @SerializedName("TitleStyle")
    private final TextViewStyle titleStyle;
    @SerializedName("TextStyle")
    private final TextViewStyle textStyle;
    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    public ContainerStyle(TextViewStyle textViewStyle, BorderStyle borderStyle, TextViewStyle textViewStyle2, String backgroundColor) {
        this.textStyle = textViewStyle;
        this.borderStyle = borderStyle;
        this.titleStyle = textViewStyle2;
        this.backgroundColor = backgroundColor;
    }

    public ContainerStyle(TextViewStyle textViewStyle, BorderStyle borderStyle, TextViewStyle textViewStyle2, String str, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? null : textViewStyle, (i & 2) != 0 ? null : borderStyle, (i & 4) != 0 ? null : textViewStyle2, (i & 8) != 0 ? null : str);
    }

    public final Color getBackgroundColor() {
        return ColorParser.INSTANCE.parse(this.backgroundColor);
    }

    public final BorderStyle getBorderStyle() {
        BorderStyle borderStyle = this.borderStyle;
        return borderStyle == null ? new BorderStyle(null, 1, null) : borderStyle;
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextViewStyle getTextStyle() {
        TextViewStyle textViewStyle = this.textStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }
}
