/*
 * Mutable cursor over adapter positions with public fields that callers set directly; hasMore
 * checks the cursor against the item count and next fetches then advances it, so hasMore should be
 * checked before each next.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutState {
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public boolean scrollable = true;
    public int startLine = 0;
    public int endLine = 0;
    public boolean recycle;
    public boolean infinite;

    public boolean hasMore(RecyclerView.State state) {
        return this.currentPosition >= 0 && this.currentPosition < state.getItemCount();
    }

    public View next(RecyclerView.Recycler recycler) {
        final View view = recycler.getViewForPosition(this.currentPosition);
        // Steps after fetching, so itemDirection -1 from position 3 returns the view for 3 and
        // leaves 2.
        this.currentPosition += this.itemDirection;
        return view;
    }

    @Override
    public String toString() {
        return "LayoutState{mAvailable=" + this.available + ", mCurrentPosition=" + this.currentPosition + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + ", mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
    }
}
