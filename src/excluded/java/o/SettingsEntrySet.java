/*
 * Provides an entry-set view for a SettingsV3JsonTransform. Lookups go to transform.entries,
 * iteration goes to a SettingsProvider over the transform, and removal deletes the entry's key
 * from transform.map.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class SettingsEntrySet extends AbstractEntrySet {
    final SettingsV3JsonTransform transform;

    SettingsEntrySet(SettingsV3JsonTransform transform) {
        super();
        this.transform = transform;
    }

    @Override
    public final boolean contains(Object element) {
        Collection entries = transform.entries.entrySet();
        boolean contains = false;

        // Elements of a foreign type or null are treated as not contained
        try {
            contains = entries.contains(element);
        } catch (ClassCastException e) {
        } catch (NullPointerException e) {
        }

        return contains;
    }

    @Override
    public final Iterator iterator() {
        return new SettingsProvider(transform);
    }

    @Override
    public final boolean remove(Object element) {
        // Checking membership first means the Map.Entry cast only runs on an element found among
        // the entries.
        if (!contains(element)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) element;
            RemoveRepeatsStrategy.removeKey(transform.map, entry.getKey());
            return true;
        }
    }

    @Override
    final Map map() {
        // The transform itself is the backing map for this view.
        return transform;
    }
}
