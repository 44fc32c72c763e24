/*
 * A growable list stored in a plain array, with a shared immutable empty instance. Every mutator
 * calls the inherited checkModification before touching any state, and afterwards bumps modCount.
 * When the array is full it grows to size * 3 / 2 + 1 slots. The private constructor adopts
 * whatever array it is given, and each caller passes a fresh one.
 */
package common;

import java.util.Arrays;
import java.util.RandomAccess;

final class ArrayBackedList<E>
    extends LockableList<E>
    implements RandomAccess
{

    /**
     * Delegates to copyWithCapacity, so the same rule on capacity below size applies.
     */
    @Override
    public FragmentContainerView.Stub mutableCopyWithCapacity(int i)
    {
        return copyWithCapacity(i);
    }

    /**
     * The unchecked cast is harmless because EMPTY holds no elements and is made immutable in the
     * static block.
     */
    public static <E> ArrayBackedList<E> emptyList()
    {
        return (ArrayBackedList<E>) EMPTY;
    }

    ArrayBackedList()
    {
        // Starts with room for 10 elements and no live ones.
        this((E[]) new Object[10], 0);
    }

    private ArrayBackedList(E array[], int i)
    {
        elements = array;
        size = i;
    }

    public ArrayBackedList<E> copyWithCapacity(int i)
    {
        // A capacity smaller than size would cut off live elements, so it is rejected; an equal
        // capacity is allowed. Arrays.copyOf pads the rest with nulls, so size 4 and capacity 8
        // gives 4 live elements and 4 empty slots.
        if (i < size)
            throw new IllegalArgumentException();
        else
            return new ArrayBackedList<>(Arrays.copyOf(elements, i), size);
    }

    @Override
    public boolean add(E element)
    {
        checkModification();
        int i = size;
        E array[] = elements;
        // Growth example: a full array of length 10 becomes 10 * 3 / 2 + 1 = 16. The + 1 lets a
        // zero-length array grow to 1.
        if (i == array.length)
            elements = Arrays.copyOf(array, (size * 3) / 2 + 1);
        // elements is read again because the step above may have replaced it.
        E current[] = elements;
        int j = size++;
        current[j] = element;
        modCount = 1 + modCount;
        return true;
    }

    @Override
    public void add(int i, E element)
    {
        E array[];
        checkModification();
        // i == size is allowed here and appends at the end.
        if (i < 0 || i > size)
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        // With spare room the tail shifts right in place. Otherwise the tail is copied once into
        // the larger array, leaving the gap at i.
        if (size < elements.length)
        {
            array = elements;
            System.arraycopy(array, i, array, i + 1, size - i);
        } else
        {
            E grown[] = createArray((size * 3) / 2 + 1);
            System.arraycopy(elements, 0, grown, 0, i);
            System.arraycopy(elements, i, grown, i + 1, size - i);
            elements = grown;
        }
        elements[i] = element;
        size = 1 + size;
        modCount = 1 + modCount;
    }

    @Override
    public E get(int i)
    {
        checkIndex(i);
        return elements[i];
    }

    @Override
    public E remove(int i)
    {
        checkModification();
        checkIndex(i);
        E element = elements[i];
        // Removing the last element needs no shift.
        if (i < -1 + size)
            System.arraycopy(elements, i + 1, elements, i, (-1 - i) + size);
        size = -1 + size;
        modCount = 1 + modCount;
        return element;
    }

    @Override
    public E set(int i, E element)
    {
        checkModification();
        checkIndex(i);
        E array[] = elements;
        E previous = array[i];
        array[i] = element;
        modCount = 1 + modCount;
        return previous;
    }

    @Override
    public int size()
    {
        return size;
    }

    private static <E> E[] createArray(int i)
    {
        return (E[]) new Object[i];
    }

    private void checkIndex(int i)
    {
        // The valid range is 0 to size - 1, so any index on an empty list fails.
        if (i < 0 || i >= size)
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        else
            return;
    }

    private String outOfBoundsMessage(int i)
    {
        // For example, index 5 on a list of 3 gives "Index:5, Size:3".
        return (new StringBuilder()).append("Index:").append(i).append(", Size:").append(size).toString();
    }

    private E elements[];
    private int size;
    private static final ArrayBackedList<Object> EMPTY;

    static 
    {
        ArrayBackedList<Object> empty = new ArrayBackedList<>(new Object[0], 0);
        EMPTY = empty;
        empty.makeImmutable();
    }
}
