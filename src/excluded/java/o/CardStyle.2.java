/*
 * Holds a card's theme styling, with each field mapped to a serialized key by FieldName. Stored
 * values may be null. Every getter except getBackgroundColor replaces a null with a newly built
 * default style, so those getters never return null and hand back a fresh object on each call
 * while the field stays unset. getBackgroundColor instead parses the stored color text through
 * ColorParser on every call.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class CardStyle {

    @FieldName(name = "BackgroundColor")
    private final String backgroundColor;

    @FieldName(name = "DateTimeTextViewStyle")
    private final ButtonViewStyle dateTimeTextViewStyle;

    @FieldName(name = "LeadNameTextViewStyle")
    private final ButtonViewStyle leadNameTextViewStyle;

    @FieldName(name = "OverDueTextViewStyle")
    private final TextViewStyle overDueTextViewStyle;

    @FieldName(name = "SeparatorColor")
    private final ImageStyle separatorColor;

    @FieldName(name = "TitleStyle")
    private final TextViewStyle titleStyle;

    @FieldName(name = "TopLeftImageStyle")
    private final ImageStyle topLeftImageStyle;

    public CardStyle() {
        // Mask 127 sets all seven bits, so every field starts null and the getters fall back to
        // defaults.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public CardStyle(TextViewStyle textViewStyle, ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2, TextViewStyle textViewStyle2, ImageStyle imageStyle, String str, ImageStyle imageStyle2) {
        this.titleStyle = textViewStyle;
        this.leadNameTextViewStyle = buttonViewStyle;
        this.dateTimeTextViewStyle = buttonViewStyle2;
        this.overDueTextViewStyle = textViewStyle2;
        this.topLeftImageStyle = imageStyle;
        this.backgroundColor = str;
        this.separatorColor = imageStyle2;
    }

    // Default-arguments constructor: each set bit in the mask leaves that parameter null.
    public CardStyle(TextViewStyle textViewStyle, ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2, TextViewStyle textViewStyle2, ImageStyle imageStyle, String str, ImageStyle imageStyle2, int i, ConstructorMarker constructorMarker) {
        // Bit order follows the parameters: 1 title, 2 lead name, 4 date time, 8 overdue, 16
        // top-left image, 32 background color, 64 separator. For example, mask 40 nulls the
        // overdue style and the background color.
        this((i & 1) != 0 ? null : textViewStyle, (i & 2) != 0 ? null : buttonViewStyle, (i & 4) != 0 ? null : buttonViewStyle2, (i & 8) != 0 ? null : textViewStyle2, (i & 16) != 0 ? null : imageStyle, (i & 32) != 0 ? null : str, (i & 64) != 0 ? null : imageStyle2);
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        // The default is not stored, so two calls on an unset field return different objects. Mask
        // 7 sets a bit for each of the three arguments.
        return textViewStyle != null ? textViewStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final TextViewStyle getOverDueTextViewStyle() {
        TextViewStyle textViewStyle = this.overDueTextViewStyle;
        return textViewStyle != null ? textViewStyle : new TextViewStyle(null, null, null, 7, null);
    }

    public final ButtonViewStyle getLeadNameTextViewStyle() {
        ButtonViewStyle buttonViewStyle = this.leadNameTextViewStyle;
        // Mask 15 sets a bit for each of the four arguments.
        return buttonViewStyle != null ? buttonViewStyle : new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final ButtonViewStyle getDateTimeTextViewStyle() {
        ButtonViewStyle buttonViewStyle = this.dateTimeTextViewStyle;
        return buttonViewStyle != null ? buttonViewStyle : new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final ImageStyle getTopLeftImageStyle() {
        ImageStyle imageStyle = this.topLeftImageStyle;
        // Mask 3 sets a bit for each of the two arguments.
        return imageStyle != null ? imageStyle : new ImageStyle(null, null, 3, null);
    }

    public final Color getBackgroundColor() {
        // Parsed on each call, not cached.
        return ColorParser.Companion.parseColor(this.backgroundColor);
    }

    public final ImageStyle getSeparatorColor() {
        ImageStyle imageStyle = this.separatorColor;
        return imageStyle != null ? imageStyle : new ImageStyle(null, null, 3, null);
    }
}
