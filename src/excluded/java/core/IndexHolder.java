/*
 * Mutable holder for a single int index, starting at zero.
 */
package core;

final class IndexHolder {
    int index;

    private IndexHolder() {
    }

    IndexHolder(IndexHolderAccess access) {
        this();
    }
}
