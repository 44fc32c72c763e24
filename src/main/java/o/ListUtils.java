/*
 * Wraps a list with a function, using a random-access wrapper when the source implements
 * RandomAccess.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public final class ListUtils {

    public static <F, T> List<T> transform(List<F> list, ListFunction<? super F, ? extends T> listFunction) {
        return list instanceof RandomAccess ? new RandomAccessTransformedList(list, listFunction) : new TransformedList(list, listFunction);
    }
}
