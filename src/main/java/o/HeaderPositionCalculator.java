package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Where the headers of a list go: a position whose header id differs from the one laid out before
 * it starts a new group and gets its header in front of it; the item at the list's start edge
 * keeps its group's header stuck to that edge.
 */
public class HeaderPositionCalculator {
    private final StickyHeaderAdapter adapter;
    private final HeaderProvider headerProvider;
    private final OrientationProvider orientationProvider;
    private final MarginCalculator marginCalculator;
    private final Rect margins = new Rect();

    public HeaderPositionCalculator(StickyHeaderAdapter adapter, HeaderProvider headerProvider, OrientationProvider orientationProvider, MarginCalculator marginCalculator) {
        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.marginCalculator = marginCalculator;
    }

    /** In a reversed list the item laid out before a position is the next one. */
    public boolean hasNewHeader(int position, boolean isReverseLayout) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        int before = isReverseLayout ? position + 1 : position - 1;
        return before < 0 || before >= adapter.getItemCount() || adapter.getHeaderId(before) != adapter.getHeaderId(position);
    }

    /** Whether the item reaches the list's start edge, less its own margin there. */
    public boolean hasStickyHeader(View itemView, int orientation, int position) {
        marginCalculator.initMargins(margins, itemView);
        if (orientation == LinearLayoutManager.VERTICAL) {
            return itemView.getTop() <= margins.top;
        }
        return itemView.getLeft() <= margins.left;
    }

    /**
     * The header's bounds in front of the given item, past the header's own margins. A sticky
     * header is kept at the list's start edge, and pushed back by the header of the next group as
     * that one comes up to it.
     */
    public void initHeaderBounds(Rect bounds, RecyclerView recyclerView, View header, View firstView, boolean firstHeader) {
        marginCalculator.initMargins(margins, header);
        boolean vertical = orientationProvider.getOrientation(recyclerView) == LinearLayoutManager.VERTICAL;
        int size = vertical ? header.getHeight() : header.getWidth();
        int start = (vertical ? firstView.getTop() - margins.bottom : firstView.getLeft() - margins.right) - size;
        if (firstHeader) {
            int edge = recyclerView.getClipToPadding() ? (vertical ? recyclerView.getPaddingTop() : recyclerView.getPaddingLeft()) : 0;
            start = Math.max(start, edge + (vertical ? margins.top : margins.left));
            View next = nextGroupStart(recyclerView, firstView, vertical);
            if (next != null) {
                View nextHeader = headerProvider.getHeader(recyclerView, recyclerView.getChildAdapterPosition(next));
                int nextStart = vertical ? next.getTop() - margins.bottom - nextHeader.getHeight() : next.getLeft() - margins.right - nextHeader.getWidth();
                start = Math.min(start, nextStart - size - (vertical ? margins.bottom : margins.right));
            }
        }
        if (vertical) {
            int left = recyclerView.getPaddingLeft() + margins.left;
            bounds.set(left, start, left + header.getWidth(), start + size);
        } else {
            int top = recyclerView.getPaddingTop() + margins.top;
            bounds.set(start, top, start + size, top + header.getHeight());
        }
    }

    /** The first item after the given one, along the list, that starts a new group. */
    private View nextGroupStart(RecyclerView recyclerView, View firstView, boolean vertical) {
        boolean reversed = orientationProvider.isReversed(recyclerView);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            boolean after = vertical ? child.getTop() > firstView.getTop() : child.getLeft() > firstView.getLeft();
            if (after && position != RecyclerView.NO_POSITION && hasNewHeader(position, reversed)) {
                return child;
            }
        }
        return null;
    }
}
