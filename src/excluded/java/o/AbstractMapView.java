/*
 * Base for maps that build their entry set, key set and values collection on first request, cache
 * each one, and return the same cached view on every later call.
 */
package o;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

abstract class AbstractMapView extends AbstractMap {
    /**
     * Transient, so the cached views are not serialized and are rebuilt lazily after
     * deserialization, because each getter recreates a view whenever its field is null.
     */
    private transient Set<Entry<Object, Object>> entries;
    private transient Set<Object> keys;
    private transient Collection<Object> valuesView;

    AbstractMapView() {
    }

    @Override
    public final Set<Entry<Object, Object>> entrySet() {
        Set<Entry<Object, Object>> set = this.entries;
        if (set == null) {
            set = createEntrySet();
            this.entries = set;
        }
        return set;
    }

    @Override
    public Set<Object> keySet() {
        Set<Object> set = this.keys;
        if (set != null) {
            return set;
        }
        set = new KeySetView(this);
        this.keys = set;
        return set;
    }

    @Override
    public final Collection<Object> values() {
        Collection<Object> collection = this.valuesView;
        if (collection == null) {
            collection = new ValuesView(this);
            this.valuesView = collection;
        }
        return collection;
    }

    /**
     * Subclasses supply the entry set here; entrySet() calls this only while the cached field is
     * still null.
     */
    abstract Set<Entry<Object, Object>> createEntrySet();
}
