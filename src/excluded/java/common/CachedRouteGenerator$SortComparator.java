/*
 * Orders trip stops by comparing their long sort values through ComparisonUtils.compareValues; the
 * route merge sorts stops with it.
 */
package common;

import java.util.Comparator;

public final class CachedRouteGenerator$SortComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues((Comparable) Long.valueOf(((TripStop) obj).getSortValue()), (Comparable) Long.valueOf(((TripStop) obj2).getSortValue()));
    }
}
