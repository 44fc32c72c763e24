package o;

import com.brilerel.app.models.themes.components.Color;

/**
 * Colours of a banner: its background and its divider line, read by the banner binding.
 */
public final class BannerModel {
    private Color backgroundColor;
    private Color lineColor;

    public final Color getBackgroundColor() {
        return this.backgroundColor;
    }

    public final Color getLineColor() {
        return this.lineColor;
    }
}
