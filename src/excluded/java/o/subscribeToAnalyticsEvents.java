/*
 * Chained builder over an AnalyticsDeferredProxy: each setter calls updateVisuals before writing a
 * long or an int into the held message through its static accessors, then returns this. Both
 * constructors start from AnalyticsDeferredProxy.zza; the SequentialExecutor$1 argument is not
 * read.
 */
package o;

public final class subscribeToAnalyticsEvents extends getBatteryVelocity {
    private subscribeToAnalyticsEvents() {
        super(AnalyticsDeferredProxy.zza);
    }

    public final subscribeToAnalyticsEvents extraCallbackWithResult(long value) {
        updateVisuals();
        AnalyticsDeferredProxy.access$5100((AnalyticsDeferredProxy) this.extraCallbackWithResult, value);
        return this;
    }

    public final subscribeToAnalyticsEvents onMessageChannelReady(int value) {
        updateVisuals();
        AnalyticsDeferredProxy.access$3700((AnalyticsDeferredProxy) this.extraCallbackWithResult, value);
        return this;
    }

    subscribeToAnalyticsEvents(SequentialExecutor$1 marker) {
        super(AnalyticsDeferredProxy.zza);
    }
}
