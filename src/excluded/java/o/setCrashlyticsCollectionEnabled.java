/*
 * Holds a name string and an entries list, with one shared default instance that the static block
 * builds and registers with asFilePayload under this class. Requests from the runtime reach
 * onNavigationEvent, which returns the default instance, a fresh instance, a FirebaseCrashlytics
 * built with null, the schema array or a byte flag. The getters read the fields directly.
 */
package o;

import java.util.List;

public final class setCrashlyticsCollectionEnabled extends asFilePayload {
    static final setCrashlyticsCollectionEnabled INSTANCE;
    private String name;
    private populatePID entries;
    private int mode;


    private setCrashlyticsCollectionEnabled() {
        // A new instance starts with an empty name and the list that IconCompatParcelizer
        // supplies.
        this.name = "";
        this.entries = this.IconCompatParcelizer();

    }


    // Answers the message runtime's requests, selected by n - 1.
    @Override
    protected final Object onNavigationEvent(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return setCrashlyticsCollectionEnabled.INSTANCE;
            }
            case 4: {
                return new FirebaseCrashlytics(null);
            }
            case 3: {
                return new setCrashlyticsCollectionEnabled();
            }
            case 2: {
                // The schema array ends with setCustomKeys.class, and it is passed together with
                // the shared instance.
                final Object[] array = {"", "", "", setCustomKeys.class};
                return this.extraCallbackWithResult(setCrashlyticsCollectionEnabled.INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    static {
        // Runs once when the class loads, so the shared instance is registered against this class
        // before any request is answered.
        INSTANCE = new setCrashlyticsCollectionEnabled();
        asFilePayload.ICustomTabsCallback(setCrashlyticsCollectionEnabled.class, setCrashlyticsCollectionEnabled.INSTANCE);
    }

    public final List getEntries() {
        return this.entries;
    }

    public final String getName() {
        return this.name;
    }
}
