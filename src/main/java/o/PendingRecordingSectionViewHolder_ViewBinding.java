package o;

public interface PendingRecordingSectionViewHolder_ViewBinding {
    /**
     * Called on every step of a drag with the current and target positions.
     */
    void extraCallback(int i, int i2);

    /**
     * Called once per drag with the start and final positions.
     */
    void onMessageChannelReady(int i, int i2);

    /**
     * Called with the position of a swiped item.
     */
    void onNavigationEvent(int i);
}
