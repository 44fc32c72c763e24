/*
 * Iterator base whose remove always throws UnsupportedOperationException, which makes subclasses
 * read-only.
 */
package o;

import java.util.Iterator;

public abstract class Protobuf implements Iterator {

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected Protobuf() {
    }
}
