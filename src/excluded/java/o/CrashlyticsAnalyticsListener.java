/*
 * Wraps an AnalyticsDeferredProxy$$ExternalSyntheticLambda2 instance, starting from
 * DEFAULT_INSTANCE, and exposes two operations on it.
 */
package o;

public final class CrashlyticsAnalyticsListener extends getBatteryVelocity {
   private CrashlyticsAnalyticsListener() {
      super(AnalyticsDeferredProxy$$ExternalSyntheticLambda2.DEFAULT_INSTANCE);
   }

   public final CrashlyticsAnalyticsListener extraCallbackWithResult($r8$lambda$Pfd5XmDCFzNyAT9o9H6rDnTBQE4 builder) {
      // Called before the wrapped instance is changed; the builder's result is cast and passed to
      // access$3700.
      this.updateVisuals();
      AnalyticsDeferredProxy$$ExternalSyntheticLambda2.access$3700((AnalyticsDeferredProxy$$ExternalSyntheticLambda2)this.extraCallbackWithResult, (setBreadcrumbEventReceiver)builder.newSessionWithExtras());
      return this;
   }

   public final setBreadcrumbEventReceiver onMessageChannelReady(int index) {
      // The index argument is ignored; the call always passes 0.
      return ((AnalyticsDeferredProxy$$ExternalSyntheticLambda2)this.extraCallbackWithResult).extraCallback(0);
   }

   CrashlyticsAnalyticsListener(SequentialExecutor$1 accessMarker) {
      super(AnalyticsDeferredProxy$$ExternalSyntheticLambda2.DEFAULT_INSTANCE);
   }
}
