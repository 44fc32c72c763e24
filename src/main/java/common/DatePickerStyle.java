/*
 * Holds a date picker's styling as read by Gson: each field is bound to a JSON key through
 * @SerializedName, and a key missing from the input leaves its field null. Each style getter
 * shields callers from that null by building a new default style object on every call.
 * getBackgroundColor hands the raw string to ColorParser each time it is asked. The bitmask
 * constructor nulls the selected arguments and forwards to the full constructor, and the
 * no-argument constructor uses it with every bit set.
 */
package common;

import com.google.gson.annotations.SerializedName;
import o.ConstructorMarker;
import o.ColorParser;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class DatePickerStyle {
    @SerializedName("TitleStyle")
    private final TextViewStyle titleStyle;
    @SerializedName("DateButtonStyle")
    private final ButtonViewStyle dateButtonStyle;
    /**
     * The JSON key ArrowStyle feeds iconStyle, while ArrowIconStyle further down feeds
     * arrowIconStyle; renaming a key or a field must keep this pairing.
     */
    @SerializedName("ArrowStyle")
    private final ImageStyle iconStyle;
    @SerializedName("MonthTitleStyle")
    private final TextViewStyle monthTitleStyle;
    @SerializedName("ArrowIconStyle")
    private final ImageStyle arrowIconStyle;
    @SerializedName("DayStyle")
    private final ButtonViewStyle dayStyle;
    @SerializedName("SelectedDayStyle")
    private final ButtonViewStyle selectedDayStyle;
    @SerializedName("SelectButtonStyle")
    private final ButtonViewStyle selectButtonStyle;
    @SerializedName("CancelButtonStyle")
    private final ButtonViewStyle cancelButtonStyle;
    /**
     * Kept as the raw JSON string and converted to a Color only inside getBackgroundColor, never
     * at construction.
     */
    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    /**
     * A null field falls back to a newly built TextViewStyle, so two calls on a style lacking
     * TitleStyle return distinct objects, and edits to the returned default are not kept here.
     */
    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        if (textViewStyle == null) {
            // 7 has bits 1, 2 and 4 set, one for each preceding argument.
            return new TextViewStyle(null, null, null, 7, null);
        }
        return textViewStyle;
    }

    public final ButtonViewStyle getDateButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.dateButtonStyle;
        if (buttonViewStyle == null) {
            // 15 sets the four low bits, one for each preceding argument.
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return buttonViewStyle;
    }

    public final ImageStyle getIconStyle() {
        ImageStyle imageStyle = this.iconStyle;
        if (imageStyle == null) {
            // 3 sets the two low bits, one for each preceding argument.
            return new ImageStyle(null, null, 3, null);
        }
        return imageStyle;
    }

    public final TextViewStyle getMonthTitleStyle() {
        TextViewStyle textViewStyle = this.monthTitleStyle;
        if (textViewStyle == null) {
            return new TextViewStyle(null, null, null, 7, null);
        }
        return textViewStyle;
    }

    public final ImageStyle getArrowIconStyle() {
        ImageStyle imageStyle = this.arrowIconStyle;
        if (imageStyle == null) {
            return new ImageStyle(null, null, 3, null);
        }
        return imageStyle;
    }

    public final ButtonViewStyle getDayStyle() {
        ButtonViewStyle buttonViewStyle = this.dayStyle;
        if (buttonViewStyle == null) {
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return buttonViewStyle;
    }

    public final ButtonViewStyle getSelectedDayStyle() {
        ButtonViewStyle buttonViewStyle = this.selectedDayStyle;
        if (buttonViewStyle == null) {
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return buttonViewStyle;
    }

    public final ButtonViewStyle getSelectButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.selectButtonStyle;
        if (buttonViewStyle == null) {
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return buttonViewStyle;
    }

    public final ButtonViewStyle getCancelButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.cancelButtonStyle;
        if (buttonViewStyle == null) {
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return buttonViewStyle;
    }

    /**
     * No result is cached: each call passes the stored string, which is null when the key was
     * absent, to ColorParser again.
     */
    public final Color getBackgroundColor() {
        return ColorParser.Companion.parse(this.backgroundColor);
    }

    /**
     * Stores each argument as given, nulls included; nothing is defaulted here, because the
     * getters supply fallbacks when read.
     */
    public DatePickerStyle(TextViewStyle textViewStyle, ButtonViewStyle buttonViewStyle, ImageStyle imageStyle, TextViewStyle textViewStyle2, ImageStyle imageStyle2, ButtonViewStyle buttonViewStyle2, ButtonViewStyle buttonViewStyle3, ButtonViewStyle buttonViewStyle4, ButtonViewStyle buttonViewStyle5, String backgroundColor) {
        this.titleStyle = textViewStyle;
        this.dateButtonStyle = buttonViewStyle;
        this.iconStyle = imageStyle;
        this.monthTitleStyle = textViewStyle2;
        this.arrowIconStyle = imageStyle2;
        this.dayStyle = buttonViewStyle2;
        this.selectedDayStyle = buttonViewStyle3;
        this.selectButtonStyle = buttonViewStyle4;
        this.cancelButtonStyle = buttonViewStyle5;
        this.backgroundColor = backgroundColor;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public DatePickerStyle(TextViewStyle textViewStyle, ButtonViewStyle buttonViewStyle, ImageStyle imageStyle, TextViewStyle textViewStyle2, ImageStyle imageStyle2, ButtonViewStyle buttonViewStyle2, ButtonViewStyle buttonViewStyle3, ButtonViewStyle buttonViewStyle4, ButtonViewStyle buttonViewStyle5, String str, int i, ConstructorMarker marker) {
        // For example, i = 5 has bits 1 and 4 set, so textViewStyle and imageStyle become null and
        // the other eight arguments pass through unchanged.
        this((i & 1) != 0 ? null : textViewStyle, (i & 2) != 0 ? null : buttonViewStyle, (i & 4) != 0 ? null : imageStyle, (i & 8) != 0 ? null : textViewStyle2, (i & 16) != 0 ? null : imageStyle2, (i & 32) != 0 ? null : buttonViewStyle2, (i & 64) != 0 ? null : buttonViewStyle3, (i & 128) != 0 ? null : buttonViewStyle4, (i & 256) != 0 ? null : buttonViewStyle5, (i & 512) != 0 ? null : str);
    }

    public DatePickerStyle() {
        // 1023 is 2^10 − 1, which sets all ten bits, so every field starts null and each getter
        // returns its default.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }
}
