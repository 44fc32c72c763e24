/*
 * Holds typed option values keyed by OptionKey and falls back to a key's default when no value is
 * set. Equality and hash code come from the value map alone. updateDigest feeds every stored entry
 * into a MessageDigest, and each key digests its own value.
 */
package app;

import java.security.MessageDigest;

public final class OptionSet implements DigestKey {
    private final IndexedMap<OptionKey<?>, Object> values = new IndexedHashMap<>();

    public void putAll(OptionSet optionSet) {
        this.values.putAll(optionSet.values);
    }

    public <T> OptionSet set(OptionKey<T> optionKey, T t) {
        this.values.put(optionKey, t);
        return this;
    }

    public <T> T get(OptionKey<T> optionKey) {
        // containsKey is checked instead of testing get for null, so a key that was explicitly set
        // to null returns null, not the default.
        return this.values.containsKey(optionKey) ? (T) this.values.get(optionKey) : optionKey.getDefaultValue();
    }

    @Override // app.DigestKey
    public boolean equals(Object obj) {
        if (obj instanceof OptionSet) {
            return this.values.equals(((OptionSet) obj).values);
        }
        return false;
    }

    @Override // app.DigestKey
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override // app.DigestKey
    public void updateDigest(MessageDigest messageDigest) {
        // Entries are visited in the map's index order, so the digest reflects that order as well
        // as the contents.
        for (int i = 0; i < this.values.size(); i++) {
            updateOption(this.values.keyAt(i), this.values.valueAt(i), messageDigest);
        }
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + "}";
    }

    private static <T> void updateOption(OptionKey<T> optionKey, Object obj, MessageDigest messageDigest) {
        // This cast holds because set ties each stored value's type to its key's T.
        optionKey.update((T) obj, messageDigest);
    }
}
