/*
 * Orders Comparable values by their own compareTo, as a singleton comparator whose reversed form
 * is the shared ReverseOrder instance.
 */
package common;

import java.util.Comparator;

final class NaturalOrder implements Comparator<Comparable<Object>> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }

    @Override
    public int compare(Comparable<Object> objectComparable, Comparable<Object> objectComparable1) {
        return this.compareValues(objectComparable, objectComparable1);
    }

    /**
     * Both arguments go through NullChecks before a.compareTo(b) runs, so the sign follows the
     * natural order of a against b.
     */
    public int compareValues(Comparable<Object> a, Comparable<Object> b) {
        NullChecks.checkNotNullParameter(a, "a");
        NullChecks.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) ReverseOrder.INSTANCE;
    }
}
