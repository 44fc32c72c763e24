/*
 * Holds theme settings for an expandable list, read by Gson from the JSON keys named in the
 * annotations. Colors are kept as strings and parsed on each getter call. Button styles fall back
 * to a newly built default when absent, so those getters never return null.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExpandableListStyle {
    @SerializedName("ExpandedBackgroundColor")
    private final String expandedBackgroundColor;

    @SerializedName("CollapsedBackgroundColor")
    private final String collapsedBackgroundColor;

    @SerializedName("ActionButtonStyle")
    private final ButtonViewStyle actionButtonStyle;

    @SerializedName("CollapseButtonStyle")
    private final ButtonViewStyle collapseButtonStyle;

    @SerializedName("ExpandButtonStyle")
    private final ButtonViewStyle expandButtonStyle;

    @SerializedName("SeparatorColor")
    private final String separatorColor;

    /**
     * Mask 63 is binary 111111, one bit per parameter, so every field starts null.
     */
    public ExpandableListStyle() {
        this(null, null, null, null, null, null, 63, null);
    }

    public ExpandableListStyle(String expandedBackgroundColor, String collapsedBackgroundColor, ButtonViewStyle actionButtonStyle, ButtonViewStyle collapseButtonStyle, ButtonViewStyle expandButtonStyle, String separatorColor) {
        this.expandedBackgroundColor = expandedBackgroundColor;
        this.collapsedBackgroundColor = collapsedBackgroundColor;
        this.actionButtonStyle = actionButtonStyle;
        this.collapseButtonStyle = collapseButtonStyle;
        this.expandButtonStyle = expandButtonStyle;
        this.separatorColor = separatorColor;
    }

    public /* synthetic */ ExpandableListStyle(String expandedBackgroundColor, String collapsedBackgroundColor, ButtonViewStyle actionButtonStyle, ButtonViewStyle collapseButtonStyle, ButtonViewStyle expandButtonStyle, String separatorColor, int defaultsMask, DefaultConstructorMarker marker) {
        // A set bit n replaces parameter n with null. For example, mask 5 (1 and 4) nulls the
        // expanded color and the action button style and keeps the rest.
        this((defaultsMask & 1) != 0 ? null : expandedBackgroundColor, (defaultsMask & 2) != 0 ? null : collapsedBackgroundColor, (defaultsMask & 4) != 0 ? null : actionButtonStyle, (defaultsMask & 8) != 0 ? null : collapseButtonStyle, (defaultsMask & 16) != 0 ? null : expandButtonStyle, (defaultsMask & 32) != 0 ? null : separatorColor);
    }

    public final Color getExpandedBackgroundColor() {
        // The string is parsed again on every call; the result is not cached.
        return ColorParser.Companion.parse(this.expandedBackgroundColor);
    }

    public final Color getCollapsedBackgroundColor() {
        return ColorParser.Companion.parse(this.collapsedBackgroundColor);
    }

    public final ButtonViewStyle getActionButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.actionButtonStyle;
        // When the style is unset, each call builds a new instance, so callers cannot rely on
        // getting the same object twice.
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
    }

    public final ButtonViewStyle getCollapseButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.collapseButtonStyle;
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
    }

    public final ButtonViewStyle getExpandButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.expandButtonStyle;
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
    }

    public final Color getSeparatorColor() {
        return ColorParser.Companion.parse(this.separatorColor);
    }
}
