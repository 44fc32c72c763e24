/*
 * Shared supplier whose extraCallback returns logAnalyticsAppExceptionEvent.onPostMessage(). It
 * first reads syncTopics.ICustomTabsService$Stub, which makes syncTopics initialise before that
 * call.
 */
package o;

public final class commitTransaction implements isSyncScheduledOrRunning {
   public static final commitTransaction INSTANCE = new commitTransaction();

   @Override
   public final Object extraCallback() {
      lambda$createInstance$0 instance = syncTopics.ICustomTabsService$Stub;
      return logAnalyticsAppExceptionEvent.onPostMessage();
   }

   private commitTransaction() {}
}
