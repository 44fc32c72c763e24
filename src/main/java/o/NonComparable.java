package o;

/**
 * {@code equals()} and {@code hashCode()} are not supported and always throw
 * {@code NullPointerException}.
 */
public final class NonComparable {
    @Override
    public final boolean equals(Object obj) {
        // Throws NullPointerException, so instances cannot be compared or used as hash keys.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
