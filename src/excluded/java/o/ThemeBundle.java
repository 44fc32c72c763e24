/*
 * Theme settings read under JSON key names given by JsonKey: a CasaTheme, a background color
 * string and a progress bar ImageStyle. The getters never return null for the theme or the
 * progress bar; they build default objects when a field is absent. The color string is parsed each
 * time it is read.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;

public final class ThemeBundle {
    @JsonKey(name = "CasaTheme")
    private final CasaTheme casaTheme;
    @JsonKey(name = "BackgroundColor")
    private final String backgroundColor;
    @JsonKey(name = "ProgressBar")
    private final ImageStyle progressBar;


    public ThemeBundle() {
        this(null, null, null, 7, null);
    }

    /**
     * Each bit of i forces one argument to null: 1 for casaTheme, 2 for str, 4 for imageStyle. For
     * example, i=2 keeps casaTheme and imageStyle and drops str; the no-argument constructor
     * passes 7, so all three are null.
     */
    public ThemeBundle(CasaTheme casaTheme, String str, ImageStyle imageStyle, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? null : casaTheme, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : imageStyle);
    }

    public ThemeBundle(CasaTheme casaTheme, String str, ImageStyle imageStyle) {
        this.casaTheme = casaTheme;
        this.backgroundColor = str;
        this.progressBar = imageStyle;
    }

    public final CasaTheme getCasaTheme() {
        CasaTheme casaTheme = this.casaTheme;
        // When casaTheme is absent, a new default is built on each call, so two calls do not
        // return the same object.
        return casaTheme == null ? new CasaTheme(null, null, null, null, null, 31, null) : casaTheme;
    }

    public final Color getBackgroundColor() {
        // The stored string, which may be null, is handed to ColorParser on every call instead of
        // being cached.
        return ColorParser.Companion.parse(this.backgroundColor);
    }

    public final ImageStyle getProgressBar() {
        ImageStyle imageStyle = this.progressBar;
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }
}
