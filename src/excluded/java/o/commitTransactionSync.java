/*
 * Shared supplier whose extraCallback returns isPresent.extraCallbackWithResult(). It first reads
 * syncTopics.ICustomTabsService$Stub, which makes syncTopics initialise before that call.
 */
package o;

public final class commitTransactionSync implements isSyncScheduledOrRunning {
   public static final commitTransactionSync INSTANCE = new commitTransactionSync();

   @Override
   public final Object extraCallback() {
      lambda$createInstance$0 instance = syncTopics.ICustomTabsService$Stub;
      return isPresent.extraCallbackWithResult();
   }

   private commitTransactionSync() {}
}
