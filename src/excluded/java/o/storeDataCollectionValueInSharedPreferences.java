/*
 * Abstract builder whose int and boolean setters return it for chaining before build.
 */
package o;

public abstract class storeDataCollectionValueInSharedPreferences {
    public abstract setCrashlyticsDataCollectionEnabled build();

    public abstract storeDataCollectionValueInSharedPreferences setIntValue(int i);

    public abstract storeDataCollectionValueInSharedPreferences setBooleanValue(boolean z);
}
