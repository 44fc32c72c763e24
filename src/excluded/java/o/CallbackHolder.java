/*
 * Read-only holder pairing a FetchCallback with its CallbackResult through two getters.
 */
package o;

final class CallbackHolder {
   private FetchCallback fetchCallback;
   private CallbackResult result;

   public final CallbackResult getResult() {
      return this.result;
   }

   public final FetchCallback getFetchCallback() {
      return this.fetchCallback;
   }
}
