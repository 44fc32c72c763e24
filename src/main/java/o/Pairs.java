package o;

public final class Pairs {
    /**
     * Shorthand factory for Pair, with type arguments inferred from the two values.
     */
    public static final <A, B> Pair<A, B> pair(A a, B b) {
        return new Pair<>(a, b);
    }
}
