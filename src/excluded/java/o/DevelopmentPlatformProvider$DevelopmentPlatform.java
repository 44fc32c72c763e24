/*
 * Present case of OptionalBase: it wraps one reference, reports present and returns that reference
 * from get. Equality and hash follow the wrapped reference, so two wrappers of equal values are
 * equal.
 */
package o;

final class DevelopmentPlatformProvider$DevelopmentPlatform extends OptionalBase {
    private final Object reference;

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DevelopmentPlatformProvider$DevelopmentPlatform) {
            return this.reference.equals(((DevelopmentPlatformProvider$DevelopmentPlatform) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed offset keeps this hash different from the wrapped value's own hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        // The capacity is the value text plus 13 characters for "Optional.of(" and ")", so x gives
        // Optional.of(x).
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 13);
        stringBuilder.append("Optional.of(");
        stringBuilder.append(valueOf);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    DevelopmentPlatformProvider$DevelopmentPlatform(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return this.reference;
    }
}
