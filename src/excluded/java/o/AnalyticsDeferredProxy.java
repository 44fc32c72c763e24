/*
 * Holds a message with an int sample value and a long timestamp. Bit 1 of flags records that the
 * sample value was set and bit 2 records the timestamp. Each static setter writes the field and
 * its bit together, and the default instance and numbered requests work as in the other message
 * classes here.
 */
package o;

public final class AnalyticsDeferredProxy extends asFilePayload {
    static final AnalyticsDeferredProxy DEFAULT_INSTANCE;
    /**
     * Example: after setTimestamp alone, flags is 2, so extraCallbackWithResult() is true,
     * ICustomTabsCallback$Default() is false and onNavigationEvent() still returns 0.
     */
    int flags;
    int sampleValue;
    long timestamp;

    private AnalyticsDeferredProxy() {
    }

    public final boolean ICustomTabsCallback$Default() {
        return (this.flags & 1) != 0;
    }

    public final long extraCallback() {
        return this.timestamp;
    }

    public final int onNavigationEvent() {
        return this.sampleValue;
    }

    public final boolean extraCallbackWithResult() {
        return (this.flags & 2) != 0;
    }

    static void setSampleValue(AnalyticsDeferredProxy proxy, int sampleValue) {
        proxy.flags |= 1;
        proxy.sampleValue = sampleValue;
    }

    static void setTimestamp(AnalyticsDeferredProxy proxy, long timestamp) {
        proxy.flags |= 2;
        proxy.timestamp = timestamp;
    }

    static {
        AnalyticsDeferredProxy analyticsDeferredProxy = new AnalyticsDeferredProxy();
        DEFAULT_INSTANCE = analyticsDeferredProxy;
        asFilePayload.ICustomTabsCallback(AnalyticsDeferredProxy.class, analyticsDeferredProxy);
    }

    public static subscribeToAnalyticsEvents ICustomTabsCallback() {
        return (subscribeToAnalyticsEvents) DEFAULT_INSTANCE.isConnected();
    }

    // Handles the message's runtime operations by method code.
    @Override
    protected final Object onNavigationEvent(int i, Object obj, Object obj2) {
        // Code 3 builds the layout from an array of three entries, and code 5 returns a new
        // subscribeToAnalyticsEvents.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return extraCallbackWithResult(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AnalyticsDeferredProxy();
            case 4:
                return new subscribeToAnalyticsEvents(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
