/*
 * Holds a message record with a name, start and end times, a count and a list of entries, with
 * bits in bitFlags recording which scalar fields were set. The static setters change a given
 * instance. The ones that alter the entries list first call onTransact, so a list that reports
 * false from onMessageChannelReady() is replaced before the write. A single DEFAULT_INSTANCE is
 * registered with asFilePayload when the class loads, and the overridden onNavigationEvent answers
 * that base class's numbered requests.
 */
package o;

import java.util.List;

public final class AnalyticsDeferredProxy$$ExternalSyntheticLambda0 extends asFilePayload {
    static final AnalyticsDeferredProxy$$ExternalSyntheticLambda0 DEFAULT_INSTANCE;
    /**
     * Presence bits: setName sets 1, setStartTime sets 2 and setEndTime sets 4, while bit 8 is
     * only read, by ICustomTabsCallback$Stub(). For example, after setName and then setEndTime the
     * value is 5, so asBinder() is true and getDefaultImpl() is false.
     */
    int bitFlags;
    long endTime;
    private int count;
    String name = "";
    long startTime;
    populatePID entries = IconCompatParcelizer();

    private AnalyticsDeferredProxy$$ExternalSyntheticLambda0() {
    }

    public final String ICustomTabsCallback$Default() {
        return this.name;
    }

    public final boolean ICustomTabsCallback$Stub() {
        return (this.bitFlags & 8) != 0;
    }

    public final boolean asBinder() {
        return (this.bitFlags & 4) != 0;
    }

    public final boolean getDefaultImpl() {
        return (this.bitFlags & 2) != 0;
    }

    public final List<lambda$getAnalyticsEventLogger$1$com_google_firebase_crashlytics_AnalyticsDeferredProxy> onPostMessage() {
        return this.entries;
    }

    public final int extraCallbackWithResult() {
        return this.count;
    }

    public final long onNavigationEvent() {
        return this.endTime;
    }

    public final long onRelationshipValidationResult() {
        return this.startTime;
    }

    /**
     * Indexes straight into entries; valid indexes run from 0 to onMessageChannelReady() minus
     * one.
     */
    public final lambda$getAnalyticsEventLogger$1$com_google_firebase_crashlytics_AnalyticsDeferredProxy extraCallbackWithResult(int i) {
        return (lambda$getAnalyticsEventLogger$1$com_google_firebase_crashlytics_AnalyticsDeferredProxy) this.entries.get(i);
    }

    public final int onMessageChannelReady() {
        return this.entries.size();
    }

    static {
        AnalyticsDeferredProxy$$ExternalSyntheticLambda0 analyticsDeferredProxy$$ExternalSyntheticLambda0 = new AnalyticsDeferredProxy$$ExternalSyntheticLambda0();
        DEFAULT_INSTANCE = analyticsDeferredProxy$$ExternalSyntheticLambda0;
        asFilePayload.ICustomTabsCallback(AnalyticsDeferredProxy$$ExternalSyntheticLambda0.class, analyticsDeferredProxy$$ExternalSyntheticLambda0);
    }

    public static getAnalyticsEventLogger extraCallback() {
        return (getAnalyticsEventLogger) DEFAULT_INSTANCE.isConnected();
    }

    static void setEntry(AnalyticsDeferredProxy$$ExternalSyntheticLambda0 message, int index,
            lambda$getAnalyticsEventLogger$1$com_google_firebase_crashlytics_AnalyticsDeferredProxy entry) {
        // getClass() throws NullPointerException on a null entry before onTransact runs, so a null
        // leaves the list untouched; addEntry relies on the same check.
        entry.getClass();
        message.onTransact();
        message.entries.set(index, entry);
    }

    static void addEntry(AnalyticsDeferredProxy$$ExternalSyntheticLambda0 message,
            lambda$getAnalyticsEventLogger$1$com_google_firebase_crashlytics_AnalyticsDeferredProxy entry) {
        entry.getClass();
        message.onTransact();
        message.entries.add(entry);
    }

    static void addAllEntries(AnalyticsDeferredProxy$$ExternalSyntheticLambda0 message, Iterable iterable) {
        message.onTransact();
        NativeSessionFileProvider.onMessageChannelReady(iterable, message.entries);
    }

    static void clearEntries(AnalyticsDeferredProxy$$ExternalSyntheticLambda0 message) {
        // Assigns a fresh IconCompatParcelizer() list instead of emptying the old one in place, so
        // it needs no onTransact call and leaves the previous list object unchanged.
        message.entries = IconCompatParcelizer();
    }

    static void removeEntry(AnalyticsDeferredProxy$$ExternalSyntheticLambda0 message, int index) {
        message.onTransact();
        message.entries.remove(index);
    }

    static void setName(AnalyticsDeferredProxy$$ExternalSyntheticLambda0 message, String name) {
        // Throws NullPointerException on null before bit 1 is set, so a failed call leaves both
        // bitFlags and name unchanged.
        name.getClass();
        message.bitFlags |= 1;
        message.name = name;
    }

    static void setEndTime(AnalyticsDeferredProxy$$ExternalSyntheticLambda0 message, long endTime) {
        // Any long, including 0, marks the field as present, because the bit is set without
        // looking at the value.
        message.bitFlags |= 4;
        message.endTime = endTime;
    }

    static void setStartTime(AnalyticsDeferredProxy$$ExternalSyntheticLambda0 message, long startTime) {
        message.bitFlags |= 2;
        message.startTime = startTime;
    }

    // Replaces an immutable list with a mutable copy before it is changed.
    final void onTransact() {
        populatePID current = this.entries;
        if (!current.onMessageChannelReady()) {
            this.entries = asFilePayload.onNavigationEvent(current);
        }
    }

    // Handles the message's runtime operations by method code.
    @Override
    protected final Object onNavigationEvent(int i, Object obj, Object obj2) {
        // Request codes are shifted by one. Code 1 returns byte 1 and code 2 returns null. Code 3
        // builds the layout from DEFAULT_INSTANCE and an object array holding the entry class.
        // Code 4 returns a new empty instance, code 5 a new getAnalyticsEventLogger and code 6
        // DEFAULT_INSTANCE; any other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", lambda$getAnalyticsEventLogger$1$com_google_firebase_crashlytics_AnalyticsDeferredProxy.class, "", "", "", ""};
                return extraCallbackWithResult(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AnalyticsDeferredProxy$$ExternalSyntheticLambda0();
            case 4:
                return new getAnalyticsEventLogger(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
