/*
 * Wraps a non-empty string key, an optional value and an Updater that feeds the key's bytes, a
 * value and a MessageDigest into a hash computation. Equality and hash code depend only on the
 * key, so two options with the same key but different values or updaters are equal. The key is
 * encoded to bytes on the first update and cached.
 */
package app;

import java.security.MessageDigest;

public final class KeyOption<T> {
    /**
     * The default updater does nothing, so an option built without an updater leaves the digest
     * untouched.
     */
    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        }
    };
    /**
     * Volatile so a cached array written by one thread is seen by others; if two threads race,
     * each encodes the same key and either array works.
     */
    private volatile byte[] keyBytes;
    private final String key;
    private final T value;
    private final Updater<T> updater;

    public interface Updater<T> {
        void update(byte[] bArr, T t, MessageDigest messageDigest);
    }

    public static <T> KeyOption<T> of(String str) {
        return new KeyOption<>(str, null, defaultUpdater());
    }

    public static <T> KeyOption<T> of(String str, T t) {
        return new KeyOption<>(str, t, defaultUpdater());
    }

    public static <T> KeyOption<T> of(String str, T t, Updater<T> updater2) {
        return new KeyOption<>(str, t, updater2);
    }

    private KeyOption(String str, T t, Updater<T> updater2) {
        this.key = Checks.checkNotEmpty(str);
        this.value = t;
        this.updater = Checks.checkNotNull(updater2);
    }

    public T getValue() {
        return this.value;
    }

    /**
     * Passes the value given here, not the stored one, so the caller picks what gets hashed under
     * this key.
     */
    public void update(T t, MessageDigest messageDigest) {
        this.updater.update(getKeyBytes(), t, messageDigest);
    }

    private byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(CacheKeys.CHARSET);
        }
        return this.keyBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KeyOption) {
            return this.key.equals(((KeyOption) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    /**
     * The unchecked cast holds because the empty updater never reads its arguments, whatever T is.
     */
    private static <T> Updater<T> defaultUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }
}
