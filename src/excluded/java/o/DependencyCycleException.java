package o;

import java.util.Iterator;

// Wraps each key string of the delegate as a script string value.
final class DependencyCycleException implements Iterator {
    final Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return new StringValue((String) this.delegate.next());
    }

    DependencyCycleException(Iterator it) {
        this.delegate = it;
    }
}
