/*
 * Forwards a remote item click to a MapController listener, wraps the handle in a new MapItem on
 * each click, and returns the listener's answer.
 */
package common;

final class ItemClickCallback extends RemoteClickCallback {
   final MapController.OnItemClickListener listener;

   ItemClickCallback(MapController controller, MapController.OnItemClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final boolean handleClick(RemoteItemHandle handle) {
      return this.listener.onItemClick(new MapItem(handle));
   }
}
