/*
 * Mutable holder of appearance values for the lead and explore tabs. Each tab has a background
 * tint, a font type and a font style, and each value has a plain getter and setter with no
 * validation. Tints and font types start at -1, while font styles start at 0, so a caller can tell
 * an unset tint or type from 0. The lead tab's style members are spelled leadsTabFontStyle.
 */
package o;

public final class TabStyle {
    /**
     * The -1 defaults remain until a setter is called; the setters accept any int, including -1.
     */
    private int exploreTabBackgroundTint = -1;
    private int exploreTabFontStyle;
    private int exploreTabFontType = -1;
    private int leadTabBackgroundTint = -1;
    private int leadTabFontType = -1;
    private int leadsTabFontStyle;

    public final int getLeadTabBackgroundTint() {
        return this.leadTabBackgroundTint;
    }

    public final void setLeadTabBackgroundTint(int leadTabBackgroundTint) {
        this.leadTabBackgroundTint = leadTabBackgroundTint;
    }

    public final void setExploreTabBackgroundTint(int exploreTabBackgroundTint) {
        this.exploreTabBackgroundTint = exploreTabBackgroundTint;
    }

    public final int getExploreTabBackgroundTint() {
        return this.exploreTabBackgroundTint;
    }

    public final int getLeadTabFontType() {
        return this.leadTabFontType;
    }

    public final void setLeadTabFontType(int leadTabFontType) {
        this.leadTabFontType = leadTabFontType;
    }

    public final int getExploreTabFontType() {
        return this.exploreTabFontType;
    }

    public final void setExploreTabFontType(int exploreTabFontType) {
        this.exploreTabFontType = exploreTabFontType;
    }

    public final int getExploreTabFontStyle() {
        return this.exploreTabFontStyle;
    }

    public final void setExploreTabFontStyle(int exploreTabFontStyle) {
        this.exploreTabFontStyle = exploreTabFontStyle;
    }

    public final void setLeadsTabFontStyle(int leadsTabFontStyle) {
        this.leadsTabFontStyle = leadsTabFontStyle;
    }

    public final int getLeadsTabFontStyle() {
        return this.leadsTabFontStyle;
    }
}
