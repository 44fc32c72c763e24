/*
 * Decorates a RecyclerView with section headers. getItemOffsets reserves room before each item
 * where a new header starts, and onDrawOver draws headers on top of the visible children. Which
 * positions get headers and where they go is decided by HeaderPositionCalculator, and the header
 * views come from HeaderProvider. Those components and this class must share the same orientation
 * provider and margin calculator so that the reserved space matches the drawn bounds.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter adapter;
    private final HeaderProvider headerProvider;
    private final OrientationProvider orientationProvider;
    private final HeaderRenderer headerRenderer;
    private final MarginCalculator marginCalculator;
    private final HeaderPositionCalculator positionCalculator;
    /**
     * One bounds Rect is kept for each adapter position and reused on later draws.
     */
    private final SparseArray<Rect> headerRects = new SparseArray();
    /**
     * Scratch Rect for margins, overwritten on every setItemOffsetsForHeader call.
     */
    private final Rect tempRect = new Rect();

    private StickyHeaderDecoration(StickyHeaderAdapter adapter, OrientationProvider orientationProvider, MarginCalculator marginCalculator) {
        // Builds the renderer and HeaderViewCache on the given orientation provider, so every
        // component reads orientation the same way.
        this(adapter, orientationProvider, marginCalculator, new HeaderRenderer(orientationProvider), new HeaderViewCache(adapter, orientationProvider));
    }

    private StickyHeaderDecoration(StickyHeaderAdapter adapter, OrientationProvider orientationProvider, MarginCalculator marginCalculator, HeaderRenderer headerRenderer, HeaderProvider headerProvider) {
        // The position calculator is given the same header provider and margin calculator that
        // this decoration uses.
        this(adapter, headerRenderer, orientationProvider, marginCalculator, headerProvider, new HeaderPositionCalculator(adapter, headerProvider, orientationProvider, marginCalculator));
    }

    private StickyHeaderDecoration(StickyHeaderAdapter adapter, HeaderRenderer headerRenderer, OrientationProvider orientationProvider, MarginCalculator marginCalculator, HeaderProvider headerProvider, HeaderPositionCalculator positionCalculator) {
        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.headerRenderer = headerRenderer;
        this.marginCalculator = marginCalculator;
        this.positionCalculator = positionCalculator;
    }

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        // The public entry point uses DefaultOrientationProvider, so the RecyclerView must use a
        // LinearLayoutManager.
        this(adapter, new DefaultOrientationProvider(), new MarginCalculator());
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The default implementation clears all four offsets, so only the side set below is
        // non-zero.
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, which is reported for a view with no adapter position,
        // such as one being removed.
        if (position != -1) {
            if (this.positionCalculator.hasNewHeader(position, this.orientationProvider.isReversed(recyclerView))) {
                View header = getHeaderView(recyclerView, position);
                int orientation = this.orientationProvider.getOrientation(recyclerView);
                setItemOffsetsForHeader(rect, header, orientation);
            }
        }
    }

    // reserves room for the header above the item when the orientation is vertical, else to its left
    private void setItemOffsetsForHeader(Rect rect, View view, int orientation) {
        this.marginCalculator.initMargins(this.tempRect, view);
        if (orientation == LinearLayoutManager.VERTICAL) {
            // For example, a 40 px tall header with top margin 8 and bottom margin 4 reserves 52
            // px above the item.
            rect.top = (this.tempRect.top + view.getHeight()) + this.tempRect.bottom;
        } else {
            // Horizontal example: a 60 px wide header with left and right margins of 5 reserves 70
            // px to the item's left.
            rect.left = (this.tempRect.left + view.getWidth()) + this.tempRect.right;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int childCount = recyclerView.getChildCount();
        // Nothing is drawn for an empty list or an empty adapter.
        if (childCount > 0 && this.adapter.getItemCount() > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                int position = recyclerView.getChildAdapterPosition(childAt);
                if (position != -1) {
                    boolean hasStickyHeader = this.positionCalculator.hasStickyHeader(childAt, this.orientationProvider.getOrientation(recyclerView), position);
                    // A header is drawn either stuck at the edge for the section in view, or at
                    // the start of a new section.
                    if (hasStickyHeader || this.positionCalculator.hasNewHeader(position, this.orientationProvider.isReversed(recyclerView))) {
                        View header = this.headerProvider.getHeader(recyclerView, position);
                        Rect rect = this.headerRects.get(position);
                        if (rect == null) {
                            rect = new Rect();
                            this.headerRects.put(position, rect);
                        }
                        // hasStickyHeader is passed on so the bounds are placed at the edge
                        // instead of beside the child.
                        this.positionCalculator.initHeaderBounds(rect, recyclerView, header, childAt, hasStickyHeader);
                        this.headerRenderer.drawHeader(recyclerView, canvas, header, rect);
                    }
                }
            }
        }
    }

    public View getHeaderView(RecyclerView recyclerView, int position) {
        return this.headerProvider.getHeader(recyclerView, position);
    }

    public void invalidateHeaders() {
        // Forwards to the header provider, whose views are otherwise reused on later layouts and
        // draws.
        this.headerProvider.invalidate();
    }

    /**
     * An implementation of {@link OrientationProvider} that requires a {@link LinearLayoutManager}
     * as the RecyclerView's layout manager.
     */
    public static class DefaultOrientationProvider implements OrientationProvider {

        @Override
        public int getOrientation(RecyclerView rv) {
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            // The check runs before the cast, so an unsupported layout manager raises
            // IllegalStateException, not ClassCastException.
            checkLayoutManager(layoutManager);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            return linearLayoutManager.getOrientation();
        }

        @Override
        public boolean isReversed(RecyclerView rv) {
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            checkLayoutManager(layoutManager);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            return linearLayoutManager.getReverseLayout();
        }

        private void checkLayoutManager(RecyclerView.LayoutManager layoutManager) {
            if (!(layoutManager instanceof LinearLayoutManager)) {
                throw new IllegalStateException("StickyListHeadersDecoration can only be used with "
                        + "a LinearLayoutManager.");
            }
        }

    }
}
