package o;

import com.brilerel.app.models.themes.components.Color;

/**
 * The theme's style of the top navigation bar: its background colour (null: the layout's own).
 */
public class ToolbarStyle {
    private Color backgroundColor;

    public Color getBackgroundColor() {
        return backgroundColor;
    }
}
