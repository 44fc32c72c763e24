/*
 * Describes the look of a tile in normal and selected states: title, icon and icon-background
 * styles, a badge style and two background colors, filled from JSON by field name. Every field may
 * be null; the style getters replace a null with a newly built default object on each call, and
 * the color getters parse the stored strings through ColorParser on each call. equals, hashCode
 * and toString work on the raw stored fields, not on the defaults the getters supply.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TileView {
    /**
     * The SerializedName values name the source keys; renaming a field does not change them.
     */
    @SerializedName(value = "BackgroundColor")
    private final String backgroundColor;
    @SerializedName(value = "BadgeView")
    private final ButtonViewStyle badgeView;
    @SerializedName(value = "IconBackgroundStyle")
    private final ImageStyle iconBackgroundStyle;
    @SerializedName(value = "IconStyle")
    private final ImageStyle iconStyle;
    /**
     * The two colors are kept as raw strings and only turned into Color objects by their getters.
     */
    @SerializedName(value = "SelectedBackgroundColor")
    private final String selectedBackgroundColor;
    @SerializedName(value = "SelectedIconBackgroundStyle")
    private final ImageStyle selectedIconBackgroundStyle;
    @SerializedName(value = "SelectedIconStyle")
    private final ImageStyle selectedIconStyle;
    @SerializedName(value = "SelectedTitleStyle")
    private final TextViewStyle selectedTitleStyle;
    @SerializedName(value = "TitleStyle")
    private final TextViewStyle titleStyle;

    public TileView() {
        // 511 sets all nine mask bits (1+2+4+...+256), so every field starts null and each getter
        // then returns its default.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Stores each argument as given, nulls included; no defaults are applied here, only in the
     * getters.
     */
    public TileView(TextViewStyle titleStyle, TextViewStyle selectedTitleStyle, ImageStyle iconStyle, ImageStyle selectedIconStyle, ImageStyle iconBackgroundStyle, ImageStyle selectedIconBackgroundStyle, ButtonViewStyle badgeView, String backgroundColor, String selectedBackgroundColor) {
        this.titleStyle = titleStyle;
        this.selectedTitleStyle = selectedTitleStyle;
        this.iconStyle = iconStyle;
        this.selectedIconStyle = selectedIconStyle;
        this.iconBackgroundStyle = iconBackgroundStyle;
        this.selectedIconBackgroundStyle = selectedIconBackgroundStyle;
        this.badgeView = badgeView;
        this.backgroundColor = backgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
    }

    /**
     * A null titleStyle yields a new TextViewStyle built with the mask 7, so each call gives a
     * distinct object and nothing is stored back into the field.
     */
    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        if (textViewStyle == null) {
            textViewStyle = new TextViewStyle(null, null, null, 7, null);
        }
        return textViewStyle;
    }

    public final TextViewStyle getSelectedTitleStyle() {
        TextViewStyle textViewStyle = this.selectedTitleStyle;
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    /**
     * The four ImageStyle getters follow the same pattern, falling back to a new ImageStyle built
     * with mask 3 when the field is null.
     */
    public final ImageStyle getIconStyle() {
        ImageStyle imageStyle = this.iconStyle;
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final ImageStyle getSelectedIconStyle() {
        ImageStyle imageStyle = this.selectedIconStyle;
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final ImageStyle getIconBackgroundStyle() {
        ImageStyle imageStyle = this.iconBackgroundStyle;
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final ImageStyle getSelectedIconBackgroundStyle() {
        ImageStyle imageStyle = this.selectedIconBackgroundStyle;
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    /**
     * Falls back to a new ButtonViewStyle built with mask 15 when no badge style is stored.
     */
    public final ButtonViewStyle getBadgeView() {
        ButtonViewStyle buttonViewStyle = this.badgeView;
        return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
    }

    /**
     * The stored string, possibly null, is parsed on every call; what a null or unparseable string
     * yields is decided by ColorParser.parse.
     */
    public final Color getBackgroundColor() {
        return ColorParser.INSTANCE.parse(this.backgroundColor);
    }

    public final Color getSelectedBackgroundColor() {
        return ColorParser.INSTANCE.parse(this.selectedBackgroundColor);
    }

    // Each bit set in the mask leaves the matching argument null.
    public TileView(TextViewStyle titleStyle, TextViewStyle selectedTitleStyle, ImageStyle iconStyle, ImageStyle selectedIconStyle, ImageStyle iconBackgroundStyle, ImageStyle selectedIconBackgroundStyle, ButtonViewStyle badgeView, String backgroundColor, String selectedBackgroundColor, int i, ConstructorMarker defaultMarker) {
        // Example: a mask of 6 (bits 2 and 4) drops selectedTitleStyle and iconStyle and keeps the
        // others as given; defaultMarker is never read.
        this((i & 1) != 0 ? null : titleStyle, (i & 2) != 0 ? null : selectedTitleStyle, (i & 4) != 0 ? null : iconStyle, (i & 8) != 0 ? null : selectedIconStyle, (i & 16) != 0 ? null : iconBackgroundStyle, (i & 32) != 0 ? null : selectedIconBackgroundStyle, (i & 64) != 0 ? null : badgeView, (i & 128) != 0 ? null : backgroundColor, (i & 256) != 0 ? null : selectedBackgroundColor);
    }

    /**
     * Two tiles are equal only when all nine stored fields match by Intrinsics.areEqual, which
     * treats two nulls as equal; a null field and a field holding a default style are unequal even
     * though the getter would return a default for the null one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileView)) {
            return false;
        }
        TileView tileView = (TileView) obj;
        if (!Intrinsics.areEqual((Object) this.titleStyle, (Object) tileView.titleStyle) || !Intrinsics.areEqual((Object) this.selectedTitleStyle, (Object) tileView.selectedTitleStyle) || !Intrinsics.areEqual((Object) this.iconStyle, (Object) tileView.iconStyle) || !Intrinsics.areEqual((Object) this.selectedIconStyle, (Object) tileView.selectedIconStyle) || !Intrinsics.areEqual((Object) this.iconBackgroundStyle, (Object) tileView.iconBackgroundStyle) || !Intrinsics.areEqual((Object) this.selectedIconBackgroundStyle, (Object) tileView.selectedIconBackgroundStyle) || !Intrinsics.areEqual((Object) this.badgeView, (Object) tileView.badgeView) || !Intrinsics.areEqual((Object) this.backgroundColor, (Object) tileView.backgroundColor) || !Intrinsics.areEqual((Object) this.selectedBackgroundColor, (Object) tileView.selectedBackgroundColor)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the nine field hashes in declaration order with the usual multiply-by-31 step, a null
     * field contributing 0 and overflow wrapping silently in int arithmetic. It reads the same
     * fields as equals, so equal tiles hash alike.
     */
    @Override
    public int hashCode() {
        int titleStyleHash;
        int selectedTitleStyleHash;
        int iconStyleHash;
        int selectedIconStyleHash;
        int iconBackgroundStyleHash;
        int selectedIconBackgroundStyleHash;
        int badgeViewHash;
        int backgroundColorHash;
        TextViewStyle titleStyle = this.titleStyle;
        // Starts at 0 so a null selectedBackgroundColor adds nothing without an else branch.
        int selectedBackgroundColorHash = 0;
        if (titleStyle == null) {
            titleStyleHash = 0;
        } else {
            titleStyleHash = titleStyle.hashCode();
        }
        // Example: if only titleStyle is set, with hash h, every later step adds 0 and multiplies
        // by 31, giving h times 31 to the eighth power.
        int hashAfterTitleStyle = titleStyleHash * 31;
        TextViewStyle selectedTitleStyle = this.selectedTitleStyle;
        if (selectedTitleStyle == null) {
            selectedTitleStyleHash = 0;
        } else {
            selectedTitleStyleHash = selectedTitleStyle.hashCode();
        }
        int hashAfterSelectedTitleStyle = (hashAfterTitleStyle + selectedTitleStyleHash) * 31;
        ImageStyle iconStyle = this.iconStyle;
        if (iconStyle == null) {
            iconStyleHash = 0;
        } else {
            iconStyleHash = iconStyle.hashCode();
        }
        int hashAfterIconStyle = (hashAfterSelectedTitleStyle + iconStyleHash) * 31;
        ImageStyle selectedIconStyle = this.selectedIconStyle;
        if (selectedIconStyle == null) {
            selectedIconStyleHash = 0;
        } else {
            selectedIconStyleHash = selectedIconStyle.hashCode();
        }
        int hashAfterSelectedIconStyle = (hashAfterIconStyle + selectedIconStyleHash) * 31;
        ImageStyle iconBackgroundStyle = this.iconBackgroundStyle;
        if (iconBackgroundStyle == null) {
            iconBackgroundStyleHash = 0;
        } else {
            iconBackgroundStyleHash = iconBackgroundStyle.hashCode();
        }
        int hashAfterIconBackgroundStyle = (hashAfterSelectedIconStyle + iconBackgroundStyleHash) * 31;
        ImageStyle selectedIconBackgroundStyle = this.selectedIconBackgroundStyle;
        if (selectedIconBackgroundStyle == null) {
            selectedIconBackgroundStyleHash = 0;
        } else {
            selectedIconBackgroundStyleHash = selectedIconBackgroundStyle.hashCode();
        }
        int hashAfterSelectedIconBackgroundStyle = (hashAfterIconBackgroundStyle + selectedIconBackgroundStyleHash) * 31;
        ButtonViewStyle badgeView = this.badgeView;
        if (badgeView == null) {
            badgeViewHash = 0;
        } else {
            badgeViewHash = badgeView.hashCode();
        }
        int hashAfterBadgeView = (hashAfterSelectedIconBackgroundStyle + badgeViewHash) * 31;
        String backgroundColor = this.backgroundColor;
        if (backgroundColor == null) {
            backgroundColorHash = 0;
        } else {
            backgroundColorHash = backgroundColor.hashCode();
        }
        int hashAfterBackgroundColor = (hashAfterBadgeView + backgroundColorHash) * 31;
        String selectedBackgroundColor = this.selectedBackgroundColor;
        if (selectedBackgroundColor != null) {
            selectedBackgroundColorHash = selectedBackgroundColor.hashCode();
        }
        // The last field is added without a trailing multiply, so a tile with only
        // selectedBackgroundColor set hashes to that string's hash, and an all-null tile hashes to
        // 0.
        return hashAfterBackgroundColor + selectedBackgroundColorHash;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a missing style shows as null and colors show as their
        // unparsed strings rather than the getter defaults.
        return "TileView(titleStyle=" + this.titleStyle + ", selectedTitleStyle=" + this.selectedTitleStyle + ", iconStyle=" + this.iconStyle + ", selectedIconStyle=" + this.selectedIconStyle + ", iconBackgroundStyle=" + this.iconBackgroundStyle + ", selectedIconBackgroundStyle=" + this.selectedIconBackgroundStyle + ", badgeView=" + this.badgeView + ", backgroundColor=" + this.backgroundColor + ", selectedBackgroundColor=" + this.selectedBackgroundColor + ')';
    }
}
