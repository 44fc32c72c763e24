/*
 * Package-private class with no state; both constructors only create an instance.
 */
package o;

final class EmptyHolder {
    EmptyHolder(state marker) {
        this();
    }

    private EmptyHolder() {
    }
}
