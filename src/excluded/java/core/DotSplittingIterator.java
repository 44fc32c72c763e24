/*
 * Supplies '.' as a one-character separator to the inherited splitting logic. separatorStart scans
 * forward for the next dot, and separatorEnd steps one character past it.
 */
package core;

// Splits the input at every '.' character.
final class DotSplittingIterator extends SplittingIterator {
    final SplitterIteratorFactory factory;

    DotSplittingIterator(SplitterIteratorFactory factory, Splitter splitter, CharSequence toSplit) {
        super(splitter, toSplit);
        this.factory = factory;
    }

    @Override
    final int separatorEnd(int separatorPosition) {
        return separatorPosition + 1;
    }

    @Override
    final int separatorStart(int start) {
        CharSequence chars = this.toSplit;
        int length = chars.length();
        // Checks start against the input length before scanning. When no '.' is found from start
        // onward, -1 is returned.
        IndexChecks.checkPositionIndex(start, length, "index");
        for (int i = start; i < length; i++) {
            if (chars.charAt(i) == '.') {
                return i;
            }
        }
        return -1;
    }
}
