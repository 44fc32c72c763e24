/*
 * Iterator over map entries that yields each entry's value in place of the entry.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class ValuesIterator extends TransformingIterator {
    ValuesIterator(Iterator it) {
        super(it);
    }

    @Override
    final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
