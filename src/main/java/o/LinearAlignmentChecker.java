/*
 * Inspects the children currently attached to a linear layout manager to decide whether a running
 * layout transition could disturb their placement. Two checks are combined. One asks whether the
 * children, measured with their margins along the layout axis, sit edge to edge from the start.
 * The other asks whether any child or nested descendant has a layout transition that is changing
 * layout. The result is true only when such a transition is running and the children are either
 * not contiguous or number at most one.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Comparator;

final class LinearAlignmentChecker {
    /**
     * Zero margins stand in for children whose layout params carry no margins.
     */
    private static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS;
    private androidx.recyclerview.widget.LinearLayoutManager layoutManager;

    LinearAlignmentChecker(androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    // True when a running layout transition may disturb the children's placement
    boolean isAligned() {
        // With no children, isContiguous returns true and the count is 0. The result then rests on
        // hasChangingLayoutChild, which finds nothing and returns false.
        return (!isContiguous() || this.layoutManager.getChildCount() <= 1) && hasChangingLayoutChild();
    }

    private boolean isContiguous() {
        int horizontal;
        int childCount = this.layoutManager.getChildCount();
        // An empty layout counts as contiguous.
        if (childCount == 0) {
            return true;
        }
        boolean contiguous = false;
        // Here horizontal is 1 for a horizontal layout and 0 otherwise, and it picks left/right or
        // top/bottom edges below.
        if (this.layoutManager.getOrientation() == androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL) {
            horizontal = 1;
        } else {
            horizontal = 0;
        }
        int[] dimensions = new int[2];
        dimensions[1] = 2;
        dimensions[0] = childCount;
        // Each row of this childCount-by-2 array holds a child's start edge minus its start margin
        // and its end edge plus its end margin.
        int[][] bounds = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        int index = 0;
        while (index < childCount) {
            View child = this.layoutManager.getChildAt(index);
            if (child != null) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                ViewGroup.MarginLayoutParams margins;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    margins = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    margins = DEFAULT_MARGINS;
                }
                int[] startBounds = bounds[index];
                int startMargin = margins.topMargin;
                int leftMargin = margins.leftMargin;
                if (horizontal != 0) {
                    startMargin = leftMargin;
                }
                startBounds[0] = (horizontal != 0 ? child.getLeft() : child.getTop()) - startMargin;
                int[] endBounds = bounds[index];
                int endMargin = margins.bottomMargin;
                int rightMargin = margins.rightMargin;
                if (horizontal != 0) {
                    endMargin = rightMargin;
                }
                endBounds[1] = (horizontal != 0 ? child.getRight() : child.getBottom()) + endMargin;
                index++;
            } else {
                // A null child at an index below getChildCount is treated as a broken hierarchy.
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
        }
        // Sorting by start edge lets the loop below compare neighbours in layout order.
        Arrays.sort(bounds, new Comparator<int[]>() {
            public int compareStart(int[] first, int[] second) {
                return first[0] - second[0];
            }

            @Override
            public int compare(int[] first, int[] second) {
                return compareStart(first, second);
            }
        });
        for (int i = 1; i < childCount; i++) {
            // Any gap or overlap between one child's end and the next child's start means the
            // children are not contiguous. For example, an end at 100 followed by a start at 104
            // fails.
            if (bounds[i - 1][1] != bounds[i][0]) {
                return false;
            }
        }
        int[] firstBounds = bounds[0];
        int start = firstBounds[0];
        int firstSize = firstBounds[1] - start;
        // The first child must also begin at or before 0, and the last end must reach at least the
        // first child's size. For example, [-20,80] and [80,180] pass, because -20 ≤ 0 and 180 ≥
        // 100.
        if (start <= 0 && bounds[childCount - 1][1] >= firstSize) {
            contiguous = true;
        }
        return contiguous;
    }

    private boolean hasChangingLayoutChild() {
        int childCount = this.layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (isChangingLayout(this.layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            // A running change in this group counts at once. Otherwise descendants are searched
            // depth first.
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static {
        // Built once for the class, with margins explicitly set to zero.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DEFAULT_MARGINS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }
}
