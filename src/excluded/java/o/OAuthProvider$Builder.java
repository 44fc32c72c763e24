/*
 * Iterable with no elements of its own; every iterator call returns the same shared
 * EmptyIterators.EMPTY_ITERATOR object.
 */
package o;

import java.util.Iterator;

final class OAuthProvider$Builder implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.EMPTY_ITERATOR;
    }
}
