/*
 * Gson-mapped pair of title text styles read from the TitleStyle and HighlightedTitleStyle keys.
 * Either field can be null, when its key is absent or a constructor leaves it out. In that case
 * the getters return a new TextViewStyle built from null values instead of null.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ThemeTitleStyles {
    @SerializedName("TitleStyle")
    private final TextViewStyle titleStyle;

    @SerializedName("HighlightedTitleStyle")
    private final TextViewStyle highlightedTitleStyle;

    public ThemeTitleStyles(TextViewStyle titleStyle, TextViewStyle highlightedTitleStyle) {
        this.titleStyle = titleStyle;
        this.highlightedTitleStyle = highlightedTitleStyle;
    }

    // Default-argument constructor: bit 1 and bit 2 of the mask replace the matching style with null.
    public ThemeTitleStyles(TextViewStyle titleStyle, TextViewStyle highlightedTitleStyle, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, mask 3, as passed by the no-argument constructor, has bits 1 and 2 set, so
        // both fields become null.
        this((defaultsMask & 1) != 0 ? null : titleStyle, (defaultsMask & 2) != 0 ? null : highlightedTitleStyle);
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = titleStyle;
        // A new object is made on each call while the field is null, so two calls do not return
        // the same instance.
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final TextViewStyle getHighlightedTitleStyle() {
        TextViewStyle textViewStyle = highlightedTitleStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    /**
     * Gson can use this no-argument constructor, which leaves both styles null unless the JSON
     * supplies them.
     */
    public ThemeTitleStyles() {
        this(null, null, 3, null);
    }
}
