/*
 * A growable list of primitive doubles, backed by an array whose first size slots hold the
 * elements. The boxed List methods unbox to Double and delegate to the primitive methods. Every
 * mutator calls ensureMutable first, so the shared EMPTY instance, frozen in the static block,
 * rejects changes. Index checks go through checkIndex, which builds an "Index:i, Size:n" message.
 * Growth allocates size * 3 / 2 + 1 slots, and equals and hashCode work on the raw bit patterns of
 * the values.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleList
extends AbstractProtoList
implements ProtoInternal.DoubleProtoList,
RandomAccess,
PrimitiveCollection {
    /**
     * A zero-length instance that the static initializer makes immutable once, so it can be
     * shared.
     */
    private static final DoubleList EMPTY = new DoubleList(new double[0], 0);
    private double[] array;
    private int size;

    static {
        DoubleList.EMPTY.makeImmutable();
    }

    /**
     * The default capacity is 10, so the first growth allocates 10 * 3 / 2 + 1 = 16 slots.
     */
    DoubleList() {
        this(new double[10], 0);
    }

    private DoubleList(double[] dArray, int n) {
        this.array = dArray;
        this.size = n;
    }

    @Override
    public void add(int n, Object object) {
        this.insertBoxed(n, (Double)object);
    }

    @Override
    public boolean add(Object object) {
        return this.addBoxed((Double)object);
    }

    @Override
    public Object get(int n) {
        return this.boxedGet(n);
    }

    @Override
    public ProtoInternal.ProtoList mutableCopyWithCapacity(int n) {
        return this.copyWithCapacity(n);
    }

    @Override
    public Object remove(int n) {
        return this.removeAt(n);
    }

    @Override
    protected void removeRange(int n, int n2) {
        this.ensureMutable();
        // Shifts the tail that starts at n2 down to n and shrinks size by n2 - n. For example,
        // with size 5 and range [1,3), elements 3 and 4 move to slots 1 and 2 and size becomes 3.
        if (n2 >= n) {
            double[] dArray = this.array;
            System.arraycopy(dArray, n2, dArray, n, this.size - n2);
            this.size -= n2 - n;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public Object set(int n, Object object) {
        return this.setBoxed(n, (Double)object);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any other kind of collection falls back to the superclass's element-by-element
        // comparison.
        if (!(object instanceof DoubleList)) {
            return super.equals(object);
        }
        DoubleList other = (DoubleList)object;
        if (this.size != other.size) {
            return false;
        }
        double[] otherArray = other.array;
        for (int i = 0; i < this.size; ++i) {
            // Comparing bit patterns makes NaN equal to NaN and makes 0.0 differ from -0.0. This
            // matches Double.equals and keeps equals consistent with hashCode.
            if (Double.doubleToLongBits(this.array[i]) == Double.doubleToLongBits(otherArray[i])) continue;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n = 1;
        for (int i = 0; i < this.size; ++i) {
            // Follows the List hash rule h = 31 * h + element hash, where each element is hashed
            // from its long bit pattern.
            n = n * 31 + ProtoInternal.hashLong(Double.doubleToLongBits(this.array[i]));
        }
        return n;
    }

    public ProtoInternal.DoubleProtoList copyWithCapacity(int n) {
        // The new capacity must hold every current element. Arrays.copyOf returns a fresh array,
        // so the copy does not share storage with this list.
        if (n >= this.size) {
            return new DoubleList(Arrays.copyOf(this.array, n), this.size);
        }
        throw new IllegalArgumentException();
    }

    public Double boxedGet(int n) {
        return this.getDouble(n);
    }

    public double getDouble(int n) {
        this.checkIndex(n);
        return this.array[n];
    }

    @Override
    public int size() {
        return this.size;
    }

    public Double setBoxed(int n, Double d) {
        return this.setDouble(n, d);
    }

    public double setDouble(int n, double d) {
        this.ensureMutable();
        this.checkIndex(n);
        double d2 = this.array[n];
        this.array[n] = d;
        return d2;
    }

    public boolean addBoxed(Double d) {
        this.addDouble((double)d);
        return true;
    }

    public void insertBoxed(int n, Double d) {
        this.insertDouble(n, d);
    }

    public void addDouble(double d) {
        this.ensureMutable();
        int n = this.size;
        double[] dArray = this.array;
        if (n == dArray.length) {
            // Grows by about half plus one: a full array of 16 slots becomes 25.
            double[] dArray2 = new double[n * 3 / 2 + 1];
            System.arraycopy(this.array, 0, dArray2, 0, this.size);
            this.array = dArray2;
        }
        this.array[this.size++] = d;
    }

    private void insertDouble(int n, double d) {
        this.ensureMutable();
        if (n >= 0 && n <= this.size) {
            double[] dArray = this.array;
            // With spare room, the tail moves one slot right in place. When the array is full, a
            // larger one is built with a gap left open at n, and each side is copied once.
            if (this.size < dArray.length) {
                System.arraycopy(dArray, n, dArray, n + 1, this.size - n);
            } else {
                double[] dArray2 = new double[this.size * 3 / 2 + 1];
                System.arraycopy(dArray, 0, dArray2, 0, n);
                System.arraycopy(this.array, n, dArray2, n + 1, this.size - n);
                this.array = dArray2;
            }
            this.array[n] = d;
            ++this.size;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException(this.makeOutOfBoundsExceptionMessage(n));
    }

    @Override
    public boolean addAll(Collection collection) {
        this.ensureMutable();
        ProtoInternal.checkNotNull(collection);
        if (!(collection instanceof DoubleList)) {
            return super.addAll(collection);
        }
        DoubleList doubleList = (DoubleList)collection;
        int otherSize = doubleList.size;
        if (otherSize == 0) {
            return false;
        }
        // Checks that the combined size cannot overflow an int before allocating. The array grows
        // to exactly the combined size, not by the 3/2 rule.
        if (Integer.MAX_VALUE - this.size >= otherSize) {
            int n = this.size + otherSize;
            double[] dArray = this.array;
            if (n > dArray.length) {
                this.array = Arrays.copyOf(dArray, n);
            }
            System.arraycopy(doubleList.array, 0, this.array, this.size, doubleList.size);
            this.size = n;
            ++this.modCount;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public boolean remove(Object object) {
        this.ensureMutable();
        for (int i = 0; i < this.size; ++i) {
            // Each stored double is boxed and passed to the argument's equals, so only a Double
            // with the same bit pattern matches. Only the first match is removed.
            if (!object.equals(this.array[i])) continue;
            double[] dArray = this.array;
            System.arraycopy(dArray, i + 1, dArray, i, this.size - i - 1);
            --this.size;
            ++this.modCount;
            return true;
        }
        return false;
    }

    public Double removeAt(int n) {
        this.ensureMutable();
        this.checkIndex(n);
        double[] dArray = this.array;
        double d = dArray[n];
        // Removing the last element needs no shift.
        if (n < this.size - 1) {
            System.arraycopy(dArray, n + 1, dArray, n, this.size - n - 1);
        }
        --this.size;
        ++this.modCount;
        return d;
    }

    private void checkIndex(int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(this.makeOutOfBoundsExceptionMessage(n));
    }

    private String makeOutOfBoundsExceptionMessage(int n) {
        int n2 = this.size;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Index:");
        stringBuilder.append(n);
        stringBuilder.append(", Size:");
        stringBuilder.append(n2);
        return stringBuilder.toString();
    }
}
