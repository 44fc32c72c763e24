/*
 * Holds optional sub-styles and a background color string for a themed screen. Each of the four
 * style getters builds a default object when its field is null, so none of them returns null. The
 * background color is parsed from its string on every call. The five-argument constructor stores
 * values as given, the seven-argument one nulls chosen arguments by bit mask, and the no-argument
 * one passes 31 so all five fields start null.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.LoaderStyle;

public final class ThemeConfig {
    @JsonKey(name = "TabLayout")
    private final TabLayoutStyle tabLayoutStyle;
    @JsonKey(name = "FabStyle")
    private final ButtonViewStyle fabStyle;
    @JsonKey(name = "BackgroundColor")
    private final String backgroundColor;
    @JsonKey(name = "ActivityTypeButtonStyle")
    private final ButtonViewStyle activityTypeButtonStyle;
    @JsonKey(name = "LoaderStyle")
    private final LoaderStyle loaderStyle;

    public final Color getBackgroundColor() {
        return ColorParser.Companion.parse(this.backgroundColor);
    }

    public final TabLayoutStyle getTabLayoutStyle() {
        TabLayoutStyle tabLayoutStyle2 = this.tabLayoutStyle;
        // A new default is built on each call while the field is null, so two calls do not return
        // the same object and a change made to one is not seen through the other.
        return tabLayoutStyle2 != null ? tabLayoutStyle2 : new TabLayoutStyle(null, null, null, null, 15, null);
    }

    public final ButtonViewStyle getFabStyle() {
        ButtonViewStyle buttonViewStyle = this.fabStyle;
        return buttonViewStyle != null ? buttonViewStyle : new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final ButtonViewStyle getActivityTypeButtonStyle() {
        ButtonViewStyle buttonViewStyle = this.activityTypeButtonStyle;
        return buttonViewStyle != null ? buttonViewStyle : new ButtonViewStyle(null, null, null, null, 15, null);
    }

    public final LoaderStyle getLoaderStyle() {
        LoaderStyle loaderStyle2 = this.loaderStyle;
        return loaderStyle2 != null ? loaderStyle2 : new LoaderStyle(null, null, null, 7, null);
    }

    public ThemeConfig(TabLayoutStyle tabLayoutStyle2, ButtonViewStyle buttonViewStyle, String str, ButtonViewStyle buttonViewStyle2, LoaderStyle loaderStyle2) {
        this.tabLayoutStyle = tabLayoutStyle2;
        this.fabStyle = buttonViewStyle;
        this.backgroundColor = str;
        this.activityTypeButtonStyle = buttonViewStyle2;
        this.loaderStyle = loaderStyle2;
    }

    // Default-arguments constructor: each set bit in i replaces the matching argument with null.
    public ThemeConfig(TabLayoutStyle tabLayoutStyle2, ButtonViewStyle buttonViewStyle, String str, ButtonViewStyle buttonViewStyle2, LoaderStyle loaderStyle2, int i, ConstructorMarker marker) {
        // Example: i = 5 has bits 1 and 4 set, so tabLayoutStyle and the color string become null
        // while the other three arguments pass through unchanged.
        this((i & 1) != 0 ? null : tabLayoutStyle2, (i & 2) != 0 ? null : buttonViewStyle, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : buttonViewStyle2, (i & 16) != 0 ? null : loaderStyle2);
    }

    public ThemeConfig() {
        this(null, null, null, null, null, 31, null);
    }
}
