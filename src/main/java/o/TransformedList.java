package o;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list whose items are turned by a function each time they are read.
 */
class TransformedList<F, T> extends AbstractList<T> {
    private final List<F> list;
    private final ListFunction<? super F, ? extends T> function;

    TransformedList(List<F> list, ListFunction<? super F, ? extends T> function) {
        this.list = list;
        this.function = function;
    }

    @Override
    public T get(int index) {
        return function.apply(list.get(index));
    }

    @Override
    public int size() {
        return list.size();
    }
}
