/*
 * List view of the values stored under one multimap key, delegating to the underlying list while
 * keeping the owner's total value count and key mapping in step. Size-changing writes adjust
 * totalSize by the number of elements actually added or removed; a list that goes from empty to
 * non-empty is registered through addToMap, and remove calls removeIfEmpty.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

class WrappedList<K, V> extends AbstractCollection2<K, V> implements java.util.List<V>
{
    final AbstractMultimap<K, V> owner;

    WrappedList(AbstractMultimap<K, V> multimap,
            Object key,
            List<V> list,
            AbstractCollection2<K, V> ancestor)
    {
        super(multimap, key, list, ancestor);
        this.owner = multimap;
    }

    @Override
    public final void add(int index, V element)
    {
        refreshIfEmpty();
        // Emptiness is captured before the insert so addToMap runs only when this key gets its
        // first element.
        boolean wasEmpty = this.delegate.isEmpty();
        ((java.util.List<V>)this.delegate).add(index, element);
        this.owner.totalSize += 1;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int index, Collection<? extends V> collection)
    {
        // An empty collection returns false at once, before any size is read or any count changed.
        if (collection.isEmpty()) {
            return false;
        }
        // The change is measured from sizes before and after: adding 3 items to a list of 2 gives
        // 5 minus 2, raising totalSize by 3.
        int oldSize = size();
        boolean changed = ((java.util.List<V>)this.delegate).addAll(index, collection);
        if (changed)
        {
            int newSize = this.delegate.size();
            this.owner.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final V get(int index)
    {
        refreshIfEmpty();
        return (V) ((java.util.List<V>)this.delegate).get(index);
    }

    @Override
    public final int indexOf(Object object)
    {
        refreshIfEmpty();
        return ((java.util.List<V>)this.delegate).indexOf(object);
    }

    @Override
    public final int lastIndexOf(Object object)
    {
        refreshIfEmpty();
        return ((List)this.delegate).lastIndexOf(object);
    }

    @Override
    public final ListIterator<V> listIterator()
    {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final V remove(int index)
    {
        refreshIfEmpty();
        V removed = ((java.util.List<V>)this.delegate).remove(index);
        this.owner.totalSize -= 1;
        removeIfEmpty();
        return removed;
    }

    @Override
    public final V set(int index, V element)
    {
        refreshIfEmpty();
        return (V) ((java.util.List<V>)this.delegate).set(index, element);
    }

    @Override
    public final List<V> subList(int fromIndex, int toIndex)
    {
        refreshIfEmpty();
        AbstractMultimap<K, V> multimap = this.owner;
        Object key = this.key;
        List<V> list = ((List<V>)this.delegate).subList(fromIndex, toIndex);
        AbstractCollection2<K, V> parent = this.ancestor;
        // A top-level list passes itself as parent, while a sublist passes its own ancestor, so
        // nested sublists all share one root.
        if (parent == null) {
            parent = this;
        }
        return multimap.wrapSubList(key, list,
                parent);
    }
    
    @Override
    public final ListIterator<V> listIterator(int index)
    {
        refreshIfEmpty();
        return new WrappedListIterator(this, index);
    }
}
