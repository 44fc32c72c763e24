/*
 * Base Iterator for subclasses in which remove always throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class KeysMap implements Iterator
{
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    protected KeysMap() {
    }
}
