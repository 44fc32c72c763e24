/*
 * Finds separators for the splitting iterator using the regex matcher held by the RegexTextMatcher
 * resource.
 */
package o;

final class TextRangeMatcher extends SplittingIterator {
    final TextMatcher resource;

    TextRangeMatcher(SplitStrategy parent, Splitter splitter, CharSequence text, TextMatcher resource) {
        super(splitter, text);
        this.resource = resource;
    }

    @Override
    public final int separatorStart(int i) {
        // find(i) resets the matcher and searches from i; -1 reports that there is no further
        // separator.
        if (((RegexTextMatcher) this.resource).matcher.find(i)) {
            return ((RegexTextMatcher) this.resource).matcher.start();
        }
        return -1;
    }

    @Override
    public final int separatorEnd(int i) {
        // Reads the end of the last match, so it is valid only after separatorStart has returned a
        // position.
        return ((RegexTextMatcher) this.resource).matcher.end();
    }
}
