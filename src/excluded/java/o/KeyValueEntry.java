/*
 * Holds one key and value alongside an EntryMetadata built from their field types, and computes a
 * combined hash for such a pair.
 */
package o;

public final class KeyValueEntry<K, V> {
    private final K key;
    private final V value;
    /**
     * Keeps the key and value types; the hash methods take their types from here but hash the k
     * and v passed in.
     */
    private final EntryMetadata<K, V> pair;

    /**
     * Private, so create is the only way to build an entry.
     */
    private KeyValueEntry(EntryFieldType keyType, K k, EntryFieldType valueType, V v) {
        this.pair = new EntryMetadata<>(keyType, k, valueType, v);
        this.key = k;
        this.value = v;
    }

    public static <K, V> KeyValueEntry<K, V> create(EntryFieldType keyType, K k, EntryFieldType valueType, V v) {
        return new KeyValueEntry<>(keyType, k, valueType, v);
    }

    // The key is written as field 1 and the value as field 2.
    static <K, V> int entryHashCode(EntryMetadata<K, V> metadata, K k, V v) {
        return FirebaseAuthRegistrar.onMessageChannelReady(metadata.keyType, 1, k) + FirebaseAuthRegistrar.onMessageChannelReady(metadata.valueType, 2, v);
    }

    /**
     * Adds a value derived from i to a value derived from the field-1 plus field-2 hash of k and
     * v.
     */
    public final int hashFor(int i, K k, V v) {
        return com.google.android.gms.internal.firebase_perf.zzfa.ICustomTabsCallback$Default(i) + com.google.android.gms.internal.firebase_perf.zzfa.asBinder(entryHashCode(this.pair, k, v));
    }

    final EntryMetadata<K, V> getPair() {
        return this.pair;
    }
}
