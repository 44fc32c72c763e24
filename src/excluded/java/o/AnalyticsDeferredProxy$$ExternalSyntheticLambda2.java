/*
 * Holds a message with a single list of setBreadcrumbEventReceiver values. addReceiver rejects
 * null, replaces the list with asFilePayload.onNavigationEvent(current) when the list reports
 * false from onMessageChannelReady(), and then appends. A DEFAULT_INSTANCE is registered with
 * asFilePayload at class load, and onNavigationEvent answers that base class's numbered requests.
 */
package o;

import java.util.List;

public final class AnalyticsDeferredProxy$$ExternalSyntheticLambda2 extends asFilePayload {
    static final AnalyticsDeferredProxy$$ExternalSyntheticLambda2 DEFAULT_INSTANCE;
    populatePID receivers = IconCompatParcelizer();

    private AnalyticsDeferredProxy$$ExternalSyntheticLambda2() {
    }

    public final List<setBreadcrumbEventReceiver> onNavigationEvent() {
        return this.receivers;
    }

    public final setBreadcrumbEventReceiver extraCallback(int index) {
        return (setBreadcrumbEventReceiver) this.receivers.get(index);
    }

    static void addReceiver(AnalyticsDeferredProxy$$ExternalSyntheticLambda2 message,
            setBreadcrumbEventReceiver receiver) {
        // Throws NullPointerException on null before the list can be swapped or changed.
        receiver.getClass();
        populatePID current = message.receivers;
        if (!current.onMessageChannelReady()) {
            message.receivers = asFilePayload.onNavigationEvent(current);
        }
        message.receivers.add(receiver);
    }

    static {
        AnalyticsDeferredProxy$$ExternalSyntheticLambda2 analyticsDeferredProxy$$ExternalSyntheticLambda2 = new AnalyticsDeferredProxy$$ExternalSyntheticLambda2();
        DEFAULT_INSTANCE = analyticsDeferredProxy$$ExternalSyntheticLambda2;
        asFilePayload.ICustomTabsCallback(AnalyticsDeferredProxy$$ExternalSyntheticLambda2.class, analyticsDeferredProxy$$ExternalSyntheticLambda2);
    }

    public static CrashlyticsAnalyticsListener extraCallback() {
        return (CrashlyticsAnalyticsListener) DEFAULT_INSTANCE.isConnected();
    }

    // Handles the message's runtime operations by method code.
    @Override
    protected final Object onNavigationEvent(int i, Object obj, Object obj2) {
        // Uses the same shifted codes as the other message classes here. Code 3 describes the
        // layout with an array holding the receiver class, and code 5 returns a new
        // CrashlyticsAnalyticsListener.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return extraCallbackWithResult(DEFAULT_INSTANCE, "", new Object[]{"", setBreadcrumbEventReceiver.class});
            case 3:
                return new AnalyticsDeferredProxy$$ExternalSyntheticLambda2();
            case 4:
                return new CrashlyticsAnalyticsListener(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
