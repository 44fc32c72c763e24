package o;

import java.util.List;
import java.util.RandomAccess;

/**
 * A TransformedList over a list with fast access by index.
 */
class RandomAccessTransformedList<F, T> extends TransformedList<F, T> implements RandomAccess {
    RandomAccessTransformedList(List<F> list, ListFunction<? super F, ? extends T> function) {
        super(list, function);
    }
}
