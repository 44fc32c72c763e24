/*
 * Declares read access to a name, a mode and an enabled flag. create builds a
 * readCrashlyticsDataCollectionEnabledFromManifest and passes the given value, true and 1 to its
 * setters in that order, then returns it.
 */
package o;

public abstract class setCrashlyticsDataCollectionEnabled {
    public static storeDataCollectionValueInSharedPreferences create(final String value) {
        final readCrashlyticsDataCollectionEnabledFromManifest readCrashlyticsDataCollectionEnabledFromManifest = new readCrashlyticsDataCollectionEnabledFromManifest();
        readCrashlyticsDataCollectionEnabledFromManifest.onMessageChannelReady(value);
        readCrashlyticsDataCollectionEnabledFromManifest.onMessageChannelReady(true);
        readCrashlyticsDataCollectionEnabledFromManifest.extraCallbackWithResult(1);
        return readCrashlyticsDataCollectionEnabledFromManifest;
    }

    public abstract String getName();

    public abstract int getMode();

    public abstract boolean isEnabled();
}
