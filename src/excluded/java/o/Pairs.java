package o;

public final class Pairs {
    /**
     * Shorthand factory for ValuePair, with type arguments inferred from the two values.
     */
    public static final <A, B> ValuePair<A, B> pair(A a, B b) {
        return new ValuePair<>(a, b);
    }
}
