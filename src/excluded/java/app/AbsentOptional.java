/*
 * Represents the empty case of OptionalBase as one shared instance behind a private constructor.
 * get always throws and isPresent is false. Equality is by identity, which holds because INSTANCE
 * is the only object ever built.
 */
package app;

final class AbsentOptional extends OptionalBase {
    static final AbsentOptional INSTANCE = new AbsentOptional();

    @Override // o.OptionalBase
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    private AbsentOptional() {
    }

    @Override // o.OptionalBase
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // o.OptionalBase
    public final int hashCode() {
        // A fixed hash stays consistent with identity equality, since there is only one instance.
        return 2040732332;
    }

    @Override // o.OptionalBase
    public final boolean isPresent() {
        return false;
    }

    @Override // o.OptionalBase
    public final String toString() {
        return "Optional.absent()";
    }
}
