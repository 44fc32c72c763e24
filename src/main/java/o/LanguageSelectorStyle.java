/*
 * Style settings for a language selector, read from the JSON keys BackgroundColor,
 * SelectedLanguageItem and DefaultLanguageItem. The getters turn the raw color string into a Color
 * through ColorParser and replace a missing button style with a fresh ButtonViewStyle, so callers
 * never receive a null style.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

public final class LanguageSelectorStyle {
    @SerializedName("BackgroundColor")
    private final String backgroundColor;
    @SerializedName("SelectedLanguageItem")
    private final ButtonViewStyle selectedLanguageItem;
    @SerializedName("DefaultLanguageItem")
    private final ButtonViewStyle defaultLanguageItem;


    public final Color getBackgroundColor() {
        // Parses on every call, so the color string is kept raw.
        return ColorParser.INSTANCE.parse(this.backgroundColor);
    }

    public final ButtonViewStyle getSelectedLanguageItem() {
        ButtonViewStyle buttonViewStyle = this.selectedLanguageItem;
        // A null field yields a new instance on each call, built with all-null arguments and mask
        // 15, the same bit pattern as the constructor below.
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
    }

    public final ButtonViewStyle getDefaultLanguageItem() {
        ButtonViewStyle buttonViewStyle = this.defaultLanguageItem;
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
    }

    // Bits of i mark which arguments take their default (null).
    public LanguageSelectorStyle(String str, ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2, int i, ConstructorMarker marker) {
        // For example, mask 2 nulls only the selected item style.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : buttonViewStyle, (i & 4) != 0 ? null : buttonViewStyle2);
    }

    public LanguageSelectorStyle(String backgroundColor, ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2) {
        this.backgroundColor = backgroundColor;
        this.selectedLanguageItem = buttonViewStyle;
        this.defaultLanguageItem = buttonViewStyle2;
    }

    public LanguageSelectorStyle() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start as null.
        this(null, null, null, 7, null);
    }
}
