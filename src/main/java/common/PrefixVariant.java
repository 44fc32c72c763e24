/*
 * Fixed set of four named constants. The private constructor stops new instances, so each variant
 * is one object, and toString returns its name.
 */
package common;

public final class PrefixVariant {
    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public static final PrefixVariant LEGACY = new PrefixVariant("LEGACY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");
    private final String value;

    private PrefixVariant(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value;
    }
}
