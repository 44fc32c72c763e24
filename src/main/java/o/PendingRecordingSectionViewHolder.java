/*
 * ItemTouchHelper callback that turns drag and swipe gestures into calls on a
 * PendingRecordingSectionViewHolder_ViewBinding listener. During a drag, onMove reports each step
 * through onItemMove and remembers the first source and the latest target positions. When the
 * gesture goes idle, onSelectedChanged reports them once through onDragFinished and resets both to
 * -1. Swipes go straight to onItemSwiped. With a null listener, moves are refused and swipes and
 * drag ends are ignored.
 */
package o;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PendingRecordingSectionViewHolder extends ItemTouchHelper.Callback {

    private PendingRecordingSectionViewHolder_ViewBinding listener;
    /**
     * -1 means no drag is under way; both fields are set in onMove and cleared only after
     * onDragFinished is delivered.
     */
    private int fromPosition = -1;
    private int toPosition = -1;

    public PendingRecordingSectionViewHolder(PendingRecordingSectionViewHolder_ViewBinding listener) {
        this.listener = listener;
    }

    // Grids drag in every direction without swiping; lists drag vertically and swipe sideways.
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 15 combines UP, DOWN, LEFT and RIGHT; the list case uses 3 for UP and DOWN and 48
            // for START and END.
            return makeMovementFlags(15, 0);
        }
        return makeMovementFlags(3, 48);
    }

    // Once the dragged item is released, the whole move is reported in one call.
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // actionState 0 is ItemTouchHelper.ACTION_STATE_IDLE, reached when the item is let go; a
        // swipe never sets the positions, so it reports nothing here.
        if (actionState == 0 && fromPosition != -1 && toPosition != -1) {
            if (listener != null) {
                listener.onDragFinished(fromPosition, toPosition);
                fromPosition = -1;
                toPosition = -1;
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (listener == null) {
            return false;
        }
        if (fromPosition == -1) {
            // Only the first step records the source, so a multi-row drag reports its start:
            // moving row 2 to 3, then 3 to 4, ends with onDragFinished(2, 4).
            fromPosition = viewHolder.getAdapterPosition();
        }
        toPosition = target.getAdapterPosition();
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener == null) {
            return;
        }
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
