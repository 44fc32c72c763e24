/*
 * Adds spacing to a grid RecyclerView. The first row gets no top gap and each later row gets
 * spacing above it, while the left and right insets depend on the item's column. setSpanCount must
 * set the column count before layout, because getItemOffsets divides by it. The pendingSpacing
 * flag carries over between calls, so the insets of middle columns depend on the order in which
 * items are measured.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private int spanCount;

    private boolean pendingSpacing = false;

    public GridItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public final void setSpanCount(int value) {
        spanCount = value;
    }

    @Override
    public void getItemOffsets(
        Rect outRect,
        View view,
        RecyclerView parent,
        RecyclerView.State state
    ) {
        Intrinsics.checkNotNull(outRect, "outRect");
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(parent, "parent");
        Intrinsics.checkNotNull(state, "state");

        float totalSpacing = spacing * (spanCount - 1);

        // Width left over per column once the spacing is shared out.
        int totalItemWidth = (int) ((parent.getWidth() - totalSpacing) / spanCount);
        // Example: width 1000, spanCount 3 and spacing 30 give totalSpacing 60, item width (1000 -
        // 60) / 3 = 313, and padding 1000 / 3 - 313 = 20.
        int padding = parent.getWidth() / spanCount - totalItemWidth;

        int position = parent.getChildAdapterPosition(view);

        if (position < spanCount) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }

        // The first column (position divisible by spanCount) gets no left inset, and the last
        // column (position + 1 divisible) gets the mirror image.
        if (position % spanCount == 0) {
            outRect.left = 0;
            outRect.right = padding;
            pendingSpacing = true;
        } else if ((position + 1) % spanCount == 0) {
            pendingSpacing = false;
            outRect.right = 0;
            outRect.left = padding;
        } else if (pendingSpacing) {
            pendingSpacing = false;

            // With spanCount 3 in the example, position 1 gets 10 on each side. The three columns
            // then get insets 0/20, 10/10 and 20/0, each is 313 wide, and neighbours are 30 apart.
            outRect.left = spacing - padding;

            if ((position + 2) % spanCount == 0) {
                outRect.right = spacing - padding;
            } else {
                outRect.right = spacing / 2;
            }

        } else if ((position + 2) % spanCount == 0) {
            outRect.left = spacing / 2;
            outRect.right = spacing - padding;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }

        outRect.bottom = 0;
    }

}
