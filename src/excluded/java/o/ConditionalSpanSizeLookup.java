/*
 * Decides how many grid columns each RecyclerView position takes: header, footer and progress
 * positions get one fixed span size, and all others defer to a wrapped lookup.
 */
package o;

import androidx.recyclerview.widget.GridLayoutManager;

public class ConditionalSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GridLayoutManager.SpanSizeLookup defaultLookup;
    private final GridLayoutManager.SpanSizeLookup spanOverrideLookup;
    private final SpanPositionChecker predicate;

    public ConditionalSpanSizeLookup(
            GridLayoutManager.SpanSizeLookup defaultLookup,
            final int spanSize,
            SpanPositionChecker predicate
    ) {
        this.defaultLookup = defaultLookup;
        this.spanOverrideLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize;
            }
        };
        this.predicate = predicate;
    }

    @Override
    public int getSpanSize(int position) {
        // The checks are ORed, so any one match wins; with spanSize 3, a footer position spans 3
        // columns while a normal item keeps whatever defaultLookup returns.
        return predicate.isHeaderPosition(position)
                || predicate.isFooterPosition(position)
                || predicate.isProgressPosition(position)
                ?
                spanOverrideLookup.getSpanSize(position) :
                defaultLookup.getSpanSize(position);
    }
}
