/*
 * Holds the settings for one button: label, tag, icon resource, colour scheme, sizes and a
 * position index. Constructors that are not given colours or sizes fill them from the private
 * default factories, and the index-taking constructor chains to the three-argument one before
 * storing its index.
 */
package o;

public class ButtonConfig {

    private String tag;
    private int iconRes;
    private ColorScheme colors;
    private Dimensions sizes;
    /**
     * Stays -1 unless the four-argument constructor or setIndex supplies a position.
     */
    private int index = -1;
    private boolean enabled = true;
    private String label;
    
    public ButtonConfig(String label, String tag, int iconRes) {
        this.label = label;
        this.tag = tag;
        this.iconRes = iconRes;
        this.colors = defaultColors();
        this.sizes = defaultSizes();
    }

    public ButtonConfig(String label, String tag, int iconRes, ColorScheme colors) {
        this.label = label;
        this.tag = tag;
        this.iconRes = iconRes;
        this.colors = colors;
        this.sizes = defaultSizes();
    }

    public ButtonConfig(String label, String tag, int iconRes, ColorScheme colors, Dimensions sizes) {
        this.label = label;
        this.tag = tag;
        this.iconRes = iconRes;
        this.colors = colors;
        this.sizes = sizes;
    }

    public ButtonConfig(String label, String tag, int iconRes, int index) {
        // Runs the three-argument constructor first so colours and sizes get their defaults before
        // the index is set.
        this(label, tag, iconRes);
        this.index = index;
    }

    /**
     * Returns a new ColorScheme on every call, so configs never share one default instance.
     */
    private ColorScheme defaultColors() {
        return new ColorScheme(
            2131099719,
            10,
            2131296256
        );
    }

    private Dimensions defaultSizes() {
        return new Dimensions(
            17,
            16
        );
    }

    public String getTag() {
        return tag;
    }

    public int getIconRes() {
        return iconRes;
    }

    public ColorScheme getColors() {
        return colors;
    }

    public Dimensions getSizes() {
        return sizes;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
}
