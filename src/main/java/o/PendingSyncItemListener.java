/*
 * Receives the PendingSyncItem whose action fired; PendingSyncItemFactory sets it on each item it
 * returns.
 */
package o;

public interface PendingSyncItemListener {
    void onItemAction(PendingSyncItem pendingSyncItem);
}
