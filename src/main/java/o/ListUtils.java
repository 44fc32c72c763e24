package o;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class ListUtils {

    public static <F, T> List<T> transform(List<F> list, ListFunction<? super F, ? extends T> listFunction) {
        // A RandomAccess source gets a transformed list that also implements RandomAccess, so
        // index-based callers keep fast access.
        return list instanceof RandomAccess ? new RandomAccessTransformedList(list, listFunction) : new TransformedList(list, listFunction);
    }

    /**
     * A new list of the first list's items followed by the second's.
     */
    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        List<T> list = new ArrayList<>(first);
        list.addAll(second);
        return list;
    }
}
