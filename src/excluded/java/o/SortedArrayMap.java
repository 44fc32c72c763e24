/*
 * Map for Comparable keys. It holds the smallest keys, up to capacity, in an ascending list and
 * the rest in a TreeMap. Lookups binary-search the list first, then fall back to the overflow map.
 * An insert that lands inside a full list pushes the list's largest entry into overflow. Removing
 * from the list pulls the smallest overflow entry back in. The list is therefore full whenever
 * overflow is non-empty, and every list key is smaller than every overflow key. makeImmutable sets
 * the flag that checkMutable tests, so the mutators that call it throw.
 */
package o;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to "capacity" entries in a sorted list; further entries go to a sorted overflow map.
class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap
{
    private boolean immutable;
    Map<K, V> overflow;
    /**
     * Most entries the sorted list may hold; keys whose insertion index is at or past this go to
     * overflow.
     */
    private final int capacity;
    private volatile EntrySet entrySetCache;
    /**
     * Descending view of the same TreeMap as overflow, replaced together with it.
     */
    Map<K, V> overflowDescending;
    java.util.List<SortedEntry> entryList;
    private volatile DescendingEntrySet descendingEntrySetCache;
    
    SortedArrayMap(final int capacity) {
        this.capacity = capacity;
        this.entryList = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.overflowDescending = Collections.emptyMap();
    }
    
    // Index of the key in the entry list, or -(insertion point + 1) if it is absent
    private final int binarySearch(final K key) {
        // The last element is checked first, so appending keys in ascending order costs one
        // comparison. Example with keys [2,5,9]: key 12 gives -(2+2) = -4 (insertion point 3); key
        // 9 gives 2.
        final int i = this.entryList.size() - 1;
        if (i >= 0) {
            final int compareTo = key.compareTo((K)this.entryList.get(i).getKey());
            if (compareTo > 0) {
                return -(i + 2);
            }
            if (compareTo == 0) {
                return i;
            }
        }
        int low = 0;
        int high = i;
        while (low <= high) {
            int mid = (low + high) / 2;
            final int compareTo2 = key.compareTo((K)this.entryList.get(mid).getKey());
            if (compareTo2 < 0) {
                high = mid - 1;
            }
            else {
                if (compareTo2 <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        // Example with keys [2,5,9] and key 4: mid 1 (5) sets high to 0, mid 0 (2) sets low to 1,
        // and the loop ends with -(1+1) = -2, insertion point 1.
        return -(low + 1);
    }
    
    private final SortedMap<K, V> ensureOverflow() {
        this.checkMutable();
        // The shared empty map cannot be written to, so the first overflow write swaps in a real
        // TreeMap and its descending view.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            final TreeMap<K, V> sorted = new TreeMap<K, V>();
            this.overflow = sorted;
            this.overflowDescending = sorted.descendingMap();
        }
        return (SortedMap<K, V>)this.overflow;
    }
    
    static <FieldDescriptorType extends SortableKey<FieldDescriptorType>> SortedArrayMap<FieldDescriptorType, Object> create(final int capacity) {
        return new FieldSortedArrayMap(capacity);
    }
    
    public void makeImmutable() {
        if (!this.immutable) {
            // Non-empty overflow maps are wrapped read-only; empty ones become the shared empty
            // map.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap()
                    : Collections.unmodifiableMap(this.overflow);
            this.overflowDescending = this.overflowDescending.isEmpty() ? Collections.emptyMap()
                    : Collections.unmodifiableMap(this.overflowDescending);
            this.immutable = true;
        }
    }
    
    public void clear() {
        this.checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }
    
    @Override
    public boolean containsKey(final Object o) {
        // A key that is not Comparable throws ClassCastException here instead of returning false.
        final Comparable comparable = (Comparable)o;
        return this.binarySearch((K)comparable) >= 0 || this.overflow.containsKey(comparable);
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet(this);
        }
        return this.entrySetCache;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortedArrayMap)) {
            return super.equals(o);
        }
        final SortedArrayMap sortedArrayMap = (SortedArrayMap)o;
        final int size = this.size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        final int entryCount = this.entryCount();
        // Same size but a different split between list and overflow, so index-by-index comparison
        // cannot work and the full entry sets are compared instead.
        if (entryCount != sortedArrayMap.entryCount()) {
            return this.entrySet().equals(sortedArrayMap.entrySet());
        }
        for (int i = 0; i < entryCount; ++i) {
            if (!this.getEntry(i).equals(sortedArrayMap.getEntry(i))) {
                return false;
            }
        }
        // With equal sizes and equal list lengths, entryCount == size means both overflow maps are
        // empty.
        return entryCount == size || this.overflow.equals(sortedArrayMap.overflow);
    }
    
    final Set<Map.Entry<K, V>> descendingEntrySet() {
        if (this.descendingEntrySetCache == null) {
            this.descendingEntrySetCache = new DescendingEntrySet(this);
        }
        return this.descendingEntrySetCache;
    }
    
    public final int entryCount() {
        return this.entryList.size();
    }
    
    public final Map.Entry<K, V> getEntry(final int index) {
        return this.entryList.get(index);
    }
    
    public final Iterable<Map.Entry<K, V>> overflowEntries() {
        if (this.overflow.isEmpty()) {
            // When overflow is empty, returns EmptyIterable.iterable() instead of the map's own
            // entry set; otherwise entries come in ascending key order.
            return EmptyIterable.iterable();
        }
        return this.overflow.entrySet();
    }
    
    public V get(final Object o) {
        final Comparable comparable = (Comparable)o;
        final int binarySearch = this.binarySearch((K)comparable);
        V value;
        if (binarySearch >= 0) {
            value = (V)this.entryList.get(binarySearch).getValue();
        }
        else {
            value = this.overflow.get(comparable);
        }
        return value;
    }
    
    @Override
    public int hashCode() {
        final int entryCount = this.entryCount();
        int i = 0;
        int n = 0;
        while (i < entryCount) {
            n += this.entryList.get(i).hashCode();
            ++i;
        }
        if (this.overflow.size() > 0) {
            // Sums the list entries' hashes and adds the overflow map's hash code, but only when
            // overflow has entries.
            n += this.overflow.hashCode();
        }
        return n;
    }
    
    public final boolean isImmutable() {
        return this.immutable;
    }
    
    @Override
    public V remove(final Object o) {
        this.checkMutable();
        final Comparable comparable = (Comparable)o;
        final int binarySearch = this.binarySearch((K)comparable);
        Object removeAt;
        if (binarySearch >= 0) {
            removeAt = this.removeAt(binarySearch);
        }
        else {
            // A key missing from the list can only be in overflow, and an empty overflow needs no
            // lookup.
            if (this.overflow.isEmpty()) {
                return null;
            }
            removeAt = this.overflow.remove(comparable);
        }
        return (V)removeAt;
    }
    
    final V removeAt(final int n) {
        this.checkMutable();
        final Object value = this.entryList.remove(n).getValue();
        if (!this.overflow.isEmpty()) {
            // TreeMap iterates in ascending order, so this moves the smallest overflow key to the
            // end of the list, keeping the list full and every list key below every overflow key.
            final Iterator<Map.Entry<K, V>> iterator = this.ensureOverflow().entrySet().iterator();
            this.entryList.add(new SortedEntry(this, iterator.next()));
            iterator.remove();
        }
        return (V)value;
    }
    
    public final V putEntry(final K key, final V value) {
        this.checkMutable();
        final int binarySearch = this.binarySearch(key);
        if (binarySearch >= 0) {
            return (V)this.entryList.get(binarySearch).setValue(value);
        }
        this.checkMutable();
        // The first insert replaces the shared empty list with an ArrayList sized to capacity.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<SortedEntry>(this.capacity);
        }
        final int index = -(binarySearch + 1);
        // Example with capacity 2 and list [3,7]: putting 9 gives index 2, so it goes straight to
        // overflow.
        if (index >= this.capacity) {
            return this.ensureOverflow().put(key, value);
        }
        // Putting 5 into [3,7] (capacity 2) gives index 1. The full list first moves 7 to
        // overflow, leaving [3,5] with overflow {7}.
        if (this.entryList.size() == this.capacity) {
            final SortedEntry sortedEntry = this.entryList.remove(this.capacity - 1);
            this.ensureOverflow().put((K)sortedEntry.getKey(), (V)sortedEntry.getValue());
        }
        this.entryList.add(index, new SortedEntry(this, key, value));
        // A new key returns null; an existing key returns the previous value from setValue above.
        return null;
    }
    
    final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
    
    public int size() {
        return this.entryList.size() + this.overflow.size();
    }
    
    @Override
    public Object put(final Object key, final Object value) {
        return this.putEntry((K)key, (V)value);
    }
}
