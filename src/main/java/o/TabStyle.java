package o;

/**
 * Tints and font types start at -1 and font styles start at 0. The getters return these values
 * until a setter runs.
 */
public final class TabStyle {
    private int exploreTabBackgroundTint = -1;
    private int exploreTabFontStyle;
    private int exploreTabFontType = -1;
    private int leadTabBackgroundTint = -1;
    private int leadTabFontType = -1;
    /**
     * This field and its accessors use the spelling leadsTab, unlike the other lead members.
     */
    private int leadsTabFontStyle;

    public final int getLeadTabBackgroundTint() {
        return this.leadTabBackgroundTint;
    }

    public final void setLeadTabBackgroundTint(int i) {
        this.leadTabBackgroundTint = i;
    }

    public final void setExploreTabBackgroundTint(int i) {
        this.exploreTabBackgroundTint = i;
    }

    public final int getExploreTabBackgroundTint() {
        return this.exploreTabBackgroundTint;
    }

    public final int getLeadTabFontType() {
        return this.leadTabFontType;
    }

    public final void setLeadTabFontType(int i) {
        this.leadTabFontType = i;
    }

    public final int getExploreTabFontType() {
        return this.exploreTabFontType;
    }

    public final void setExploreTabFontType(int i) {
        this.exploreTabFontType = i;
    }

    public final int getExploreTabFontStyle() {
        return this.exploreTabFontStyle;
    }

    public final void setExploreTabFontStyle(int i) {
        this.exploreTabFontStyle = i;
    }

    public final void setLeadsTabFontStyle(int i) {
        this.leadsTabFontStyle = i;
    }

    public final int getLeadsTabFontStyle() {
        return this.leadsTabFontStyle;
    }
}
