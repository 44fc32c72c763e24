/*
 * Helpers for set removal and hashing. removeAllFromCollection first unwraps a Wrapper argument.
 * If the result is a Set larger than this set, it scans this set and drops members the argument
 * contains. Otherwise it removes the argument's elements one at a time. Both paths return whether
 * anything was removed.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetUtils {
    static boolean removeAllFromIterator(Set<?> $this$removeAllFromIterator, Iterator<?> i) {
        boolean changed = false;
        while (i.hasNext()) {
            changed |= $this$removeAllFromIterator.remove(i.next());
        }
        return changed;
    }
    
    static boolean removeAllFromCollection(final Set<?> $this$removeAllFromCollection, final Collection<?> c) {
        final Collection<?> unwrap = (c instanceof Wrapper) ? ((Wrapper) c).unwrap() : c;
        // Scanning the smaller side saves work. Removing a 1000-element set from a 10-element set
        // costs 10 contains checks instead of 1000 removes.
        if (unwrap instanceof Set && unwrap.size() > $this$removeAllFromCollection.size()) {
            final Iterator<?> iterator = $this$removeAllFromCollection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                if (unwrap.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        return removeAllFromIterator($this$removeAllFromCollection, unwrap.iterator());
    }
    
    static int hashCodeOf(final Set<?> set) {
        final Iterable<?> iterable = set;
        int sum = 0;
        final Iterator<?> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Summing with null counted as 0 follows the Set.hashCode contract. Int overflow wraps
            // around silently.
            sum += ((next != null) ? next.hashCode() : 0);
        }
        return sum;
    }
}
