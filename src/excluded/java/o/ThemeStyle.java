/*
 * Holds a theme style's background color and detail as raw strings bound to JSON names. They are
 * parsed through ThemeValues.shared only when a getter is called, and each call parses again.
 */
package o;

public final class ThemeStyle {
    @JsonField(name = "BackgroundColor")
    private final String backgroundColor;
    @JsonField(name = "Detail")
    private final String detail;

    public final com.brilerel.app.models.themes.components.Color getBackgroundColor() {
        return ThemeValues.shared.parseColor(this.backgroundColor);
    }

    public final DetailStyle getDetailStyle() {
        return ThemeValues.shared.parseDetail(this.detail);
    }

    public ThemeStyle(String backgroundColor, String detail) {
        this.backgroundColor = backgroundColor;
        this.detail = detail;
    }

    public ThemeStyle() {
        this(null, null, 3, null);
    }

    /**
     * Each set mask bit nulls an argument: bit 1 the background color, bit 2 the detail; the
     * no-argument constructor passes 3, nulling both.
     */
    public ThemeStyle(String backgroundColor, String detail, int mask, DefaultsMarker marker) {
        this((mask & 1) != 0 ? null : backgroundColor, (mask & 2) != 0 ? null : detail);
    }
}
