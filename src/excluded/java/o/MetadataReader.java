/*
 * Reads typed values from a private copy of a Bundle, returning an absent OptionalValue when the
 * key is null or missing. When a key holds a value of the wrong type, it logs a warning with the
 * key and returns absent instead of throwing.
 */
package o;

import android.os.Bundle;

public final class MetadataReader {
    private final Bundle bundle;
    private AndroidLogger logger;

    public MetadataReader() {
        this(new Bundle());
    }

    public MetadataReader(Bundle bundle) {
        // Cloning keeps later changes to the caller's bundle from affecting these reads.
        this.bundle = (Bundle) bundle.clone();
        this.logger = AndroidLogger.getInstance();
    }

    public final OptionalValue<Boolean> getBoolean(String key) {
        if (!hasKey(key)) {
            return OptionalValue.absent();
        }
        try {
            // ofNullable covers a key that is present but mapped to null.
            return OptionalValue.ofNullable((Boolean) this.bundle.get(key));
        } catch (ClassCastException e) {
            this.logger.warn(String.format("Metadata key %s contains type other than boolean: %s", key, e.getMessage()));
            return OptionalValue.absent();
        }
    }

    public final OptionalValue<Float> getFloat(String key) {
        if (!hasKey(key)) {
            return OptionalValue.absent();
        }
        try {
            return OptionalValue.ofNullable((Float) this.bundle.get(key));
        } catch (ClassCastException e) {
            this.logger.warn(String.format("Metadata key %s contains type other than float: %s", key, e.getMessage()));
            return OptionalValue.absent();
        }
    }

    /**
     * Only an Integer is accepted, then widened: a stored int 5 gives 5L. A value stored as a Long
     * fails the Integer cast and comes back absent.
     */
    public final OptionalValue<Long> getLong(String key) {
        OptionalValue<Integer> i = getInt(key);
        if (!i.isAvailable()) {
            return OptionalValue.absent();
        }
        return OptionalValue.of(Long.valueOf((long) i.get().intValue()));
    }

    private final OptionalValue<Integer> getInt(String key) {
        if (!hasKey(key)) {
            return OptionalValue.absent();
        }
        try {

            return OptionalValue.ofNullable((Integer) this.bundle.get(key));

        } catch (ClassCastException e) {
            this.logger.warn(String.format("Metadata key %s contains type other than int: %s", key, e.getMessage()));
            return OptionalValue.absent();
        }
    }

    private final boolean hasKey(String key) {
        // A null key counts as missing rather than being passed to containsKey.
        return key != null && this.bundle.containsKey(key);
    }
}
