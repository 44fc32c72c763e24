/*
 * Static helpers for read-only sets: a shared empty set, an insertion-ordered set built from
 * varargs, and a step that reduces a set to a compact form based on its size.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

class LazilyParsedNumber extends SetFactoryBase {
    public static final <T> Set<T> emptySet() {
        return (Set) EmptySetHolder.INSTANCE;
    }

    public static final <T> Set<T> setOf(final T... array) {
        NullChecks.checkParameter(array, "elements");
        // The LinkedHashSet keeps the order in which elements are first seen and drops duplicates,
        // and its capacity is sized from the array length.
        return (Set) ArrayUtils.toCollection(array, (Collection) new LinkedHashSet(CollectionSizes.mapCapacity(array.length)));
    }

    // Empty and single-element sets are replaced by their compact forms.
    public static final <T> Set<T> optimizeReadOnlySet(final Set<? extends T> set) {
        NullChecks.checkParameter(set, "<this>");
        int size = set.size();
        Set<? extends T> result;
        if (size != 0) {
            if (size != 1) {
                // Sets with two or more elements are returned unchanged, not copied.
                result = (Set<? extends T>) set;
            } else {
                result = SetSupport.singleton((T) set.iterator().next());
            }
        } else {
            result = SetSupport.empty();
        }
        return (Set<T>) result;
    }

    public LazilyParsedNumber() {}
}
