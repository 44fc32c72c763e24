/*
 * Holds a list of strings whose elements may be stored as a String, a ByteSequence or a byte[],
 * and converts them to String only when they are read. getString decodes a raw element and
 * replaces it with the String when the bytes are valid UTF-8, so later reads skip the decoding.
 * Every mutator calls ensureIsMutable first, and the structural ones also bump modCount. The
 * java.util.List methods delegate to the String-typed methods, while getRaw and
 * getUnderlyingElements expose the elements in their stored form.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

public class LazyStringList extends AbstractFreezableList implements RawStringList, RandomAccess
{
    public static final RawStringList EMPTY;
    private static final LazyStringList DEFAULT_INSTANCE;
    private final java.util.List<Object> list;

    static {
        (DEFAULT_INSTANCE = new LazyStringList()).makeImmutable();
        // EMPTY is the same object as the default instance, which makeImmutable freezes before it
        // is published.
        EMPTY = LazyStringList.DEFAULT_INSTANCE;
    }

    @Override
    public void add(final int index, final Object element) {
        // The cast throws ClassCastException for any non-null element that is not a String, so
        // bytes must go through addBytes.
        this.addString(index, (String)element);
    }

    @Override
    public boolean equals(final Object o) {
        return super.equals(o);
    }

    @Override
    public boolean isModifiable() {
        return super.isModifiable();
    }

    @Override
    public Object get(final int index) {
        return this.getString(index);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public ProtoInternal.ProtoList copyWithCapacity(final int n) {
        // Returns a mutable copy, and n must be at least size().
        return this.mutableCopyWithCapacity(n);
    }

    @Override
    public Object remove(final int index) {
        return this.removeAt(index);
    }

    @Override
    public boolean remove(final Object o) {
        return super.remove(o);
    }

    @Override
    public boolean removeAll(final Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(final Collection collection) {
        return super.retainAll(collection);
    }

    @Override
    public Object set(final int index, final Object element) {
        return this.setString(index, (String)element);
    }

    public LazyStringList() {
        this(10);
    }

    public LazyStringList(final int n) {
        this(new ArrayList<Object>(n));
    }

    /**
     * Keeps the given list without copying it; both callers pass a freshly made ArrayList.
     */
    private LazyStringList(final ArrayList<Object> list) {
        this.list = list;
    }

    public LazyStringList mutableCopyWithCapacity(final int n) {
        // A capacity below the current size throws, for example n 3 with size 5.
        if (n < this.size()) {
            throw new IllegalArgumentException();
        }
        final ArrayList<Object> list = new ArrayList<Object>(n);
        // The copy shares the stored element objects, so a ByteSequence or byte[] that has not
        // been decoded yet stays raw in the copy.
        list.addAll(this.list);
        return new LazyStringList(list);
    }

    public String getString(final int index) {
        final Object value = this.list.get(index);
        if (value instanceof String) {
            return (String)value;
        }
        if (value instanceof ByteSequence) {
            final ByteSequence bytes = (ByteSequence)value;
            final String string = bytes.toStringUtf8();
            // Cache the decoded form only when the bytes are valid UTF-8
            if (bytes.isValidUtf8()) {
                this.list.set(index, string);
            }
            return string;
        }
        // Any other element is cast to byte[], and this throws ClassCastException if it is not
        // one.
        final byte[] array = (byte[])value;
        final String string = ProtoInternal.toStringUtf8(array);
        // Uses the same caching rule as the ByteSequence case: invalid bytes stay raw, so each
        // read decodes them again.
        if (ProtoInternal.isValidUtf8(array)) {
            this.list.set(index, string);
        }
        return string;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    public String setString(final int n, final String s) {
        this.ensureIsMutable();
        // Returns the replaced element converted to String, and decodes it if it was stored raw;
        // modCount is left unchanged.
        return asString(this.list.set(n, s));
    }

    public void addString(final int index, final String s) {
        this.ensureIsMutable();
        this.list.add(index, s);
        // modCount is bumped on each structural change.
        ++this.modCount;
    }

    @Override
    public boolean addAll(final Collection collection) {
        return this.addAll(this.size(), collection);
    }

    @Override
    public boolean addAll(final int index, Collection collection) {
        this.ensureIsMutable();
        if (collection instanceof RawStringList) {
            // A RawStringList source is unwrapped so that its elements are copied in stored form,
            // without being decoded one by one through get.
            collection = ((RawStringList)collection).getUnderlyingElements();
        }
        final boolean addAll = this.list.addAll(index, collection);
        // modCount rises even when the collection was empty and nothing was added.
        ++this.modCount;
        return addAll;
    }

    public String removeAt(final int index) {
        this.ensureIsMutable();
        final Object removed = this.list.remove(index);
        ++this.modCount;
        // The removed element is decoded for the return value only, because it no longer sits in
        // the list and cannot be cached.
        return asString(removed);
    }

    @Override
    public void clear() {
        this.ensureIsMutable();
        this.list.clear();
        ++this.modCount;
    }

    @Override
    public void addBytes(final ByteSequence bytes) {
        this.ensureIsMutable();
        this.list.add(bytes);
        ++this.modCount;
    }

    @Override
    public Object getRaw(final int index) {
        return this.list.get(index);
    }

    /**
     * Converts with the same three cases as getString but never writes back to the list.
     */
    private static String asString(final Object o) {
        if (o instanceof String) {
            return (String)o;
        }
        if (o instanceof ByteSequence) {
            return ((ByteSequence)o).toStringUtf8();
        }
        return ProtoInternal.toStringUtf8((byte[])o);
    }

    @Override
    public java.util.List<?> getUnderlyingElements() {
        // Returns a read-only view over the live list, so later changes to this list show through
        // it.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public RawStringList getUnmodifiableView() {
        // A list that can still be modified is wrapped. A frozen list is returned as it is,
        // because it already serves as its own read-only view.
        if (this.isModifiable()) {
            return new UnmodifiableRawStringList(this);
        }
        return this;
    }
}
