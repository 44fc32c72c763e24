package o;

/**
 * Receives drag steps, completed drags and swipes from the touch callback.
 */
public interface PendingRecordingSectionViewHolder_ViewBinding {
    void onItemMove(int fromPosition, int toPosition);

    void onDragFinished(int fromPosition, int toPosition);

    void onItemSwiped(int position);
}
