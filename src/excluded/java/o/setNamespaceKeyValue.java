/*
 * Builder that takes a SessionHolder and then creates a SessionBinding from it.
 */
package o;

public final class setNamespaceKeyValue {
   private SessionHolder holder;

   private setNamespaceKeyValue() {
   }

   /**
    * The payload argument is ignored.
    */
   setNamespaceKeyValue(getExperimentPayload payload) {
      this();
   }

   public final setNamespaceKeyValue ICustomTabsCallback(SessionHolder holder) {
      this.holder = holder;
      return this;
   }

   public final SessionBinding onMessageChannelReady() {
      // Before the binding is created, the holder and its class are passed to
      // invokeSuspend.ICustomTabsCallback.
      invokeSuspend.ICustomTabsCallback((Object)this.holder, SessionHolder.class);
      return new SessionBinding(this.holder, (getExperimentPayload)null);
   }
}
