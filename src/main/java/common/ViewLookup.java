package common;

/**
 * ViewFinder's lookups under the name some _ViewBinding classes call.
 */
public final class ViewLookup extends ViewFinder {
    private ViewLookup() {
    }
}
