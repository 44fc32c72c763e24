/*
 * Implements entry-set lookup and removal for map-style sets on top of BaseMutableSet. contains
 * and remove accept any Object, answer false for anything that is not a Map.Entry, and otherwise
 * pass on to the entry methods. Lookups are null-checked before reaching the abstract
 * isEntryContained. Removal defaults to the base set's own remove.
 */
package common;

import java.util.Map;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends BaseMutableSet<E> {
    @Override
    public final boolean contains(Object obj) {
        // Non-entries can never be members, so this returns false without asking the subclass.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        // The cast to E is unchecked: an entry whose key or value types do not match is only
        // detected, if at all, inside isEntryContained.
        return containsEntry((E) ((Map.Entry) obj));
    }

    public boolean removeEntry(Map.Entry<?, ?> entry) {
        // This calls the base set's remove, not the final remove below, so there is no recursion.
        // Subclasses may override removeEntry to remove by other rules.
        return super.remove(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }

    public final boolean containsEntry(E element) {
        // A null element fails here before any subclass lookup runs.
        NullChecks.checkParameterNotNull(element, "element");
        return isEntryContained(element);
    }

    public abstract boolean isEntryContained(Map.Entry<? extends K, ? extends V> entry);
}
