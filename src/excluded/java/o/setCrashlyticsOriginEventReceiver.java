/*
 * Holds a version and a list of listener entries, with a shared instance that is created and
 * registered with asFilePayload when the class loads. addListener appends an entry to a receiver's
 * list, and it first replaces the list with a modifiable copy when needed. getInstance asks the
 * shared instance for a CrashlyticsRegistrar through isConnected. onNavigationEvent answers the
 * runtime's requests for the default, new instances and the schema array.
 */
package o;

public final class setCrashlyticsOriginEventReceiver extends asFilePayload {
    static final setCrashlyticsOriginEventReceiver INSTANCE;
    populatePID listeners;
    private int version;
    private int mode;


    private setCrashlyticsOriginEventReceiver() {
        // A new receiver starts at version 1, with the list from IconCompatParcelizer.
        this.version = 1;
        this.listeners = this.IconCompatParcelizer();
    }

    static void addListener(setCrashlyticsOriginEventReceiver receiver,
            lambda$init$2$com_google_firebase_crashlytics_AnalyticsDeferredProxy proxy) {
        // Rejects a null element.
        proxy.getClass();
        populatePID current = receiver.listeners;
        // Copies the list first when it cannot be modified.
        if (!current.onMessageChannelReady()) {
            receiver.listeners = asFilePayload.onNavigationEvent(current);
        }
        // Adds to receiver.listeners and not to current, because the copy step may have replaced
        // the list.
        receiver.listeners.add(proxy);
    }

    public static CrashlyticsRegistrar getInstance() {
        return (CrashlyticsRegistrar) setCrashlyticsOriginEventReceiver.INSTANCE.isConnected();
    }

    // Answers the message runtime's requests, selected by n - 1.
    @Override
    protected final Object onNavigationEvent(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return setCrashlyticsOriginEventReceiver.INSTANCE;
            }
            case 4: {
                return new CrashlyticsRegistrar(null);
            }
            case 3: {
                return new setCrashlyticsOriginEventReceiver();
            }
            case 2: {
                // The last array element is the same class that addListener accepts.
                final Object[] array = {"", "", buildCrashlytics.extraCallbackWithResult, "", lambda$init$2$com_google_firebase_crashlytics_AnalyticsDeferredProxy.class};
                return this.extraCallbackWithResult(setCrashlyticsOriginEventReceiver.INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    static {
        INSTANCE = new setCrashlyticsOriginEventReceiver();
        asFilePayload.ICustomTabsCallback(setCrashlyticsOriginEventReceiver.class, setCrashlyticsOriginEventReceiver.INSTANCE);
    }
}
