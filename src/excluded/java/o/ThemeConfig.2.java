/*
 * Holds theme styles and colours under ConfigKey names. Style getters return a fresh default
 * TextViewStyle whenever the stored style is null. Colour getters run the stored string through
 * ColorParser on every call instead of caching the result. The masked constructor lets callers
 * null out chosen arguments before delegating. The no-argument constructor uses that path to null
 * every field.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ThemeConfig {

    @ConfigKey("TitleStyle")
    private final TextViewStyle titleStyle;
    @ConfigKey("SubTitleStyle")
    private final TextViewStyle subTitleStyle;
    @ConfigKey("SubTitleStyle2")
    private final TextViewStyle subTitleStyle2;
    @ConfigKey("LabelStyle")
    private final TextViewStyle labelStyle;
    @ConfigKey("ValueStyle")
    private final TextViewStyle valueStyle;
    @ConfigKey("BackgroundColor")
    private final String backgroundColor;
    @ConfigKey("SeparatorColor")
    private final String separatorColor;
    @ConfigKey("ButtonColor")
    private final String buttonColor;
    @ConfigKey("ArrowColor")
    private final String arrowColor;
    @ConfigKey("UserProfileColor")
    private final String userProfileColor;

    public ThemeConfig(TextViewStyle titleStyle, TextViewStyle subTitleStyle, TextViewStyle subTitleStyle2, TextViewStyle labelStyle, TextViewStyle valueStyle, String backgroundColor, String separatorColor, String buttonColor, String arrowColor, String userProfileColor) {
        this.titleStyle = titleStyle;
        this.subTitleStyle = subTitleStyle;
        this.subTitleStyle2 = subTitleStyle2;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.backgroundColor = backgroundColor;
        this.separatorColor = separatorColor;
        this.buttonColor = buttonColor;
        this.arrowColor = arrowColor;
        this.userProfileColor = userProfileColor;
    }

    /**
     * When the field is null, each call allocates a new default style, so two calls return
     * different objects that must not be compared by identity.
     */
    public final TextViewStyle getTitleStyle() { return titleStyle != null ? titleStyle : new TextViewStyle(null, null, null, 7, null); }
    public final TextViewStyle getSubTitleStyle() { return subTitleStyle != null ? subTitleStyle : new TextViewStyle(null, null, null, 7, null); }
    public final TextViewStyle getLabelStyle() { return labelStyle != null ? labelStyle : new TextViewStyle(null, null, null, 7, null); }
    public final TextViewStyle getValueStyle() { return valueStyle != null ? valueStyle : new TextViewStyle(null, null, null, 7, null); }
    public final TextViewStyle getSubTitleStyle2() { return subTitleStyle2 != null ? subTitleStyle2 : new TextViewStyle(null, null, null, 7, null); }
    /**
     * The string is parsed again on every call. What a null or malformed string produces is
     * decided by ColorParser.
     */
    public final Color getSeparatorColor() { return ColorParser.Companion.parse(this.separatorColor); }
    public final Color getButtonColor() { return ColorParser.Companion.parse(this.buttonColor); }
    public final Color getArrowColor() { return ColorParser.Companion.parse(this.arrowColor); }
    public final Color getUserProfileColor() { return ColorParser.Companion.parse(this.userProfileColor); }

    // Each set bit in the mask replaces the matching argument with null.
    public ThemeConfig(TextViewStyle titleStyle, TextViewStyle subTitleStyle, TextViewStyle subTitleStyle2, TextViewStyle labelStyle, TextViewStyle valueStyle, String backgroundColor, String separatorColor, String buttonColor, String arrowColor, String userProfileColor, int i, DefaultArgsMarker marker) {
        // Bit k of the mask nulls the k-th parameter, counting from bit 0 for titleStyle. For
        // example, i = 6 sets bits 1 and 2, which nulls subTitleStyle and subTitleStyle2 and keeps
        // the rest. The marker argument is not read.
        this((i & 1) != 0 ? null : titleStyle, (i & 2) != 0 ? null : subTitleStyle, (i & 4) != 0 ? null : subTitleStyle2,
                (i & 8) != 0 ? null : labelStyle, (i & 16) != 0 ? null : valueStyle, (i & 32) != 0 ? null : backgroundColor,
                (i & 64) != 0 ? null : separatorColor, (i & 128) != 0 ? null : buttonColor, (i & 256) != 0 ? null : arrowColor,
                (i & 512) != 0 ? null : userProfileColor);
    }

    public ThemeConfig() {
        // 1023 is 2^10 − 1, which sets all ten mask bits, so every field becomes null and the
        // style getters fall back to defaults.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

}
