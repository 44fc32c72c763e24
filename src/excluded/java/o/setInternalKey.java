/*
 * Exposes one shared instance whose value comes from a supplier built through canLog. Static
 * helpers read that value for a flag or to load it early.
 */
package o;

/**
 * Supplies a lazily created, cached flags instance.
 */
public final class setInternalKey implements ValueSupplier {

    private static final setInternalKey INSTANCE = new setInternalKey();

    private final ValueSupplier delegate;

    public setInternalKey() {
        // The writeToLog supplier is wrapped twice by canLog, and the result is the delegate that
        // getValue reads from.
        ValueSupplier cachedFlag = canLog.ICustomTabsCallback(new writeToLog());
        delegate = canLog.extraCallback(cachedFlag);
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().onMessageChannelReady();
    }

    /**
     * Reads the flag once so that its value gets loaded.
     */
    public static boolean initialize() {
        // Always returns true. The call is made only so that the value gets read.
        INSTANCE.getValue().extraCallbackWithResult();
        return true;
    }

    public final CrashlyticsController$$ExternalSyntheticLambda0 getValue() {
        return (CrashlyticsController$$ExternalSyntheticLambda0) delegate.onNavigationEvent();
    }

    @Override
    public final Object onNavigationEvent() {
        return getValue();
    }
}
