/*
 * Builder that starts from NavigationMenuView.defaultInstance. Each setter calls the inherited
 * onPostMessage and then a static NavigationMenuView mutator on the message held in
 * extraCallbackWithResult, and returns this so calls can be chained.
 */
package o;

public final class setNeedsEmptyIcon extends setValue {
   private setNeedsEmptyIcon() {
      super(NavigationMenuView.defaultInstance);
   }

   /**
    * The array argument is ignored, so this builder starts from the default instance too.
    */
   setNeedsEmptyIcon(ParcelableSparseIntArray array) {
      super(NavigationMenuView.defaultInstance);
   }

   public final setNeedsEmptyIcon extraCallback(VisibilityAwareImageButton button) {
      this.onPostMessage();
      NavigationMenuView.setImageButton((NavigationMenuView)this.extraCallbackWithResult, button);
      return this;
   }

   public final setNeedsEmptyIcon onMessageChannelReady(setTickInactiveTintList list) {
      this.onPostMessage();
      NavigationMenuView.setTintList((NavigationMenuView)this.extraCallbackWithResult, list);
      return this;
   }
}
