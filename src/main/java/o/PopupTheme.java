/*
 * A Gson-mapped popup theme holding the styles for the info and dismiss images, the title and the
 * description, plus a background colour string, each read from its SerializedName key. The style
 * getters return a new default style when a value is absent, so callers never receive null. The
 * background colour string is passed to ColorParser on each call.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.google.gson.annotations.SerializedName;

public final class PopupTheme {

    @SerializedName(value = "InfoImageStyle")
    private final ImageStyle infoImageStyle;

    @SerializedName(value = "DismissImageStyle")
    private final ImageStyle dismissImageStyle;

    @SerializedName(value = "TitleStyle")
    private final TextViewStyle titleStyle;

    @SerializedName(value = "DescriptionStyle")
    private final TextViewStyle descriptionStyle;

    @SerializedName(value = "BackgroundColor")
    private final String backgroundColor;

    public PopupTheme(ImageStyle infoImageStyle, ImageStyle dismissImageStyle, TextViewStyle titleStyle, TextViewStyle descriptionStyle, String backgroundColor) {
        this.infoImageStyle = infoImageStyle;
        this.dismissImageStyle = dismissImageStyle;
        this.titleStyle = titleStyle;
        this.descriptionStyle = descriptionStyle;
        this.backgroundColor = backgroundColor;
    }

    public PopupTheme() {
        // Every property is left null, so all four style getters return fresh defaults.
        this(null, null, null, null, null);
    }

    /**
     * Returns the non-null TitleStyle for the current theme.
     */
    public TextViewStyle getTitleStyle() {
        // The fallback is a new object on each call, so changes made to it are not kept between
        // calls.
        return titleStyle != null ? titleStyle : new TextViewStyle();
    }

    /**
     * Returns the non-null DescriptionStyle for the current theme.
     */
    public TextViewStyle getDescriptionStyle() {
        return descriptionStyle != null ? descriptionStyle : new TextViewStyle();
    }

    /**
     * Returns the non-null InfoImageStyle for the current theme.
     */
    public ImageStyle getInfoImageStyle() {
        return infoImageStyle != null ? infoImageStyle : new ImageStyle();
    }

    /**
     * Returns the non-null DismissImageStyle for the current theme.
     */
    public ImageStyle getDismissImageStyle() {
        return dismissImageStyle != null ? dismissImageStyle : new ImageStyle();
    }

    /**
     * Returns the parsed BackgroundColor for the current theme.
     */
    public Color getBackgroundColor() {
        // The string is parsed again on every call, and nothing is cached.
        return ColorParser.INSTANCE.parseColor(backgroundColor);
    }
}
