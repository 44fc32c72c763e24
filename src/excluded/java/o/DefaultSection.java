/*
 * Section model of default type: it passes a non-null identifier to BaseSection and reports
 * SectionType.DEFAULT.
 */
package o;

public final class DefaultSection extends BaseSection {
    public DefaultSection(String sectionIdentifier) {
        Intrinsics.checkNotNullParameter((Object) sectionIdentifier, "sectionIdentifier");
        super(sectionIdentifier);
    }

    @Override // o.BaseSection
    public SectionType getSectionType() {
        return SectionType.DEFAULT;
    }
}
