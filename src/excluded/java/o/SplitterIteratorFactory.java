/*
 * A SplitStrategy that passes itself, and with it the package-visible separatorMatcher, into each
 * new SplitIterator it creates for a splitter and input.
 */
package o;

import java.util.Iterator;

final class SplitterIteratorFactory implements SplitStrategy {
    final SeparatorMatcher separatorMatcher;

    SplitterIteratorFactory(SeparatorMatcher separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
    }

    @Override
    public final Iterator iterator(Splitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence);
    }
}
