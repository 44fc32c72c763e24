/*
 * Section model of banner type: it reports SectionType.BANNER and holds an optional SlideConfig,
 * stored and returned as is and null until setConfig runs.
 */
package o;

public final class BannerSection extends BaseSection {
    private SlideConfig config;

    public BannerSection(String sectionIdentifier) {
        Intrinsics.checkNotNullParameter((Object) sectionIdentifier, "sectionIdentifier");
        super(sectionIdentifier);
    }

    @Override // o.BaseSection
    public SectionType getSectionType() {
        return SectionType.BANNER;
    }

    public final void setConfig(SlideConfig slideConfig) {
        this.config = slideConfig;
    }

    public final SlideConfig getConfig() {
        return this.config;
    }
}
