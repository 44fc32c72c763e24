/*
 * Declares a single method that supplies an iterator over items of type T.
 */
package common;

import java.util.Iterator;

public interface ItemSequence<T> {
    Iterator<T> iterator();
}
