/*
 * Read-only list that wraps an array and a length; only the first length slots count, the offset
 * is always 0 and the end is length. get bounds-checks against length, and copyInto copies those
 * slots into a destination array. EMPTY is a shared instance with length zero.
 */
package o;

final class AutoValue_RolloutAssignment extends ReadOnlyList {
    final transient Object[] array;
    private final transient int length;
    static final ReadOnlyList EMPTY;

    AutoValue_RolloutAssignment(final Object[] array, final int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    final int copyInto(final Object[] array, final int n) {
        System.arraycopy(this.array, 0, array, n, this.length);
        // Returns the next free index; for example, length 3 copied at n=5 fills slots 5 to 7 and
        // returns 8.
        return n + this.length;
    }

    @Override
    public final Object get(final int n) {
        InstallerPackageNameProvider.checkIndex(n, this.length, "index");
        // getClass() throws NullPointerException for a null slot, so get never returns null.
        this.array[n].getClass();

        return this.array[n];
    }

    @Override
    final int arrayOffset() {
        return 0;
    }

    @Override
    final Object[] backingArray() {
        return this.array;
    }

    @Override
    final int arrayEnd() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    static {
        EMPTY = new AutoValue_RolloutAssignment(new Object[0], 0);
    }
}
