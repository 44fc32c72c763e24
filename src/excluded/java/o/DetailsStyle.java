/*
 * Holds the theme settings for a details screen, with each field bound to a JSON key such as
 * "About" or "TabLayout". The four nested-style getters never return null: when a field is unset
 * they build a fresh default through that type's masked constructor. The background colour has no
 * getter here. The no-argument constructor goes through the masked constructor, so every field
 * starts out null.
 */
package o;

import com.brilerel.app.models.themes.components.details.AboutStyle;

public final class DetailsStyle
{
    @JsonField(name = "About")
    private final AboutStyle aboutStyle;
    
    @JsonField(name = "BackgroundColor")
    private final String backgroundColor;
    
    @JsonField(name = "DetailsButtonLayout")
    private final DetailsButtonLayoutStyle detailsButtonLayoutStyle;
    
    @JsonField(name = "DetailsHeaderLayout")
    private final DetailsHeaderLayoutStyle detailsHeaderLayoutStyle;
    
    @JsonField(name = "TabLayout")
    private final TabLayoutStyle tabLayoutStyle;
    
    public DetailsStyle() {
        // Mask 31 is 1+2+4+8+16, so all five bits are set and all five fields become null.
        this(null, null, null, null, null, 31, null);
    }
    
    public DetailsStyle(final TabLayoutStyle tabLayoutStyle, final AboutStyle aboutStyle, final String s, final DetailsButtonLayoutStyle detailsButtonLayoutStyle, final DetailsHeaderLayoutStyle detailsHeaderLayoutStyle) {
        this.tabLayoutStyle = tabLayoutStyle;
        this.aboutStyle = aboutStyle;
        this.backgroundColor = s;
        this.detailsButtonLayoutStyle = detailsButtonLayoutStyle;
        this.detailsHeaderLayoutStyle = detailsHeaderLayoutStyle;
    }
    
    // Each bit set in mask replaces the matching argument with null.
    public DetailsStyle(final TabLayoutStyle tabLayoutStyle, final AboutStyle aboutStyle, final String s, final DetailsButtonLayoutStyle detailsButtonLayoutStyle, final DetailsHeaderLayoutStyle detailsHeaderLayoutStyle, final int mask, final DefaultsMarker marker) {
        // Bit order: 1 tab layout, 2 about, 4 background colour, 8 button layout, 0x10 header
        // layout; for example, mask 6 nulls the about style and background colour and keeps the
        // other three arguments.
        this((mask & 1) != 0 ? null : tabLayoutStyle, (mask & 2) != 0 ? null : aboutStyle, (mask & 4) != 0 ? null : s,
                (mask & 8) != 0 ? null : detailsButtonLayoutStyle, (mask & 0x10) != 0 ? null : detailsHeaderLayoutStyle);
    }
    
    public final AboutStyle getAboutStyle() {
        AboutStyle aboutStyle;
        // While the field is null, each call builds a new default, so two calls return different
        // instances and changes made to one are not seen through the other.
        if ((aboutStyle = this.aboutStyle) == null) {
            aboutStyle = new AboutStyle(null, null, null, 7, null);
        }
        return aboutStyle;
    }
    
    public final DetailsButtonLayoutStyle getDetailsButtonLayoutStyle() {
        DetailsButtonLayoutStyle detailsButtonLayoutStyle;
        if ((detailsButtonLayoutStyle = this.detailsButtonLayoutStyle) == null) {
            detailsButtonLayoutStyle = new DetailsButtonLayoutStyle(null, null, null, null, null, 31, null);
        }
        return detailsButtonLayoutStyle;
    }
    
    public final DetailsHeaderLayoutStyle getDetailsHeaderLayoutStyle() {
        DetailsHeaderLayoutStyle detailsHeaderLayoutStyle;
        if ((detailsHeaderLayoutStyle = this.detailsHeaderLayoutStyle) == null) {
            detailsHeaderLayoutStyle = new DetailsHeaderLayoutStyle(null, null, null, null, null, null, null, 127, null);
        }
        return detailsHeaderLayoutStyle;
    }
    
    public final TabLayoutStyle getTabLayoutStyle() {
        TabLayoutStyle tabLayoutStyle;
        if ((tabLayoutStyle = this.tabLayoutStyle) == null) {
            tabLayoutStyle = new TabLayoutStyle(null, null, null, null, 15, null);
        }
        return tabLayoutStyle;
    }
}
