package o;

import common.ViewFinder;

/**
 * ViewFinder's lookups under the name some _ViewBinding classes call.
 */
public final class BindingUtils extends ViewFinder {
    private BindingUtils() {
    }
}
