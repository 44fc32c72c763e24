/*
 * Keeps a growable list of primitive longs in an array plus a size count, so only the first size
 * slots are live. The boxed List methods cast or box at the boundary and share checkIndex and the
 * growth rule with the long-based methods. Every mutator calls ensureMutable before it changes the
 * array, which lets the shared EMPTY instance be frozen once in the static block.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends AbstractCollection2
		implements RandomAccess, LongList, PrimitiveCollection {

	private static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);

	private long[] array;
	private int size;

	static {
		EMPTY.makeImmutable();
	}

	LongArrayList() {
		// Starts with room for ten values before the first growth.
		this(new long[10], 0);
	}

	private LongArrayList(long[] array, int size) {
		this.array = array;
		this.size = size;
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		ensureMutable();

		if (toIndex < fromIndex) {
			throw new IndexOutOfBoundsException("toIndex < fromIndex");
		}

		// Shifts the tail left over the removed range; with size 5, removing [1,3) copies slots 3
		// and 4 to 1 and 2 and leaves size 3.
		System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
		size -= (toIndex - fromIndex);
		modCount++;
	}

	@Override
	public CopyableList newCopy(int capacity) {
		return copyWithCapacity(capacity);
	}

	@Override
	public LongList copyWithCapacity(int capacity) {
		// The capacity must hold every live value; a larger one leaves zero-filled spare slots.
		if (capacity < size) {
			throw new IllegalArgumentException();
		}
		return new LongArrayList(Arrays.copyOf(array, capacity), size);
	}

	public static LongArrayList emptyList() {
		return EMPTY;
	}

	public void addLong(long value) {
		ensureMutable();

		if (size == array.length) {
			// Grows by half plus one, so a full array of 10 becomes 16 and a zero-length array
			// becomes 1.
			long[] newArray = new long[((size * 3) / 2) + 1];
			System.arraycopy(array, 0, newArray, 0, size);
			array = newArray;
		}

		array[size++] = value;
	}

	@Override
	public boolean contains(Object o) {
		return indexOf(o) != -1;
	}

	@Override
	public long getLong(int index) {
		checkIndex(index);
		return array[index];
	}

	@Override
	public int indexOf(Object o) {
		// Only a Long matches, so an Integer 5 is not found even when 5L is stored.
		if (!(o instanceof Long)) {
			return -1;
		}

		long value = (Long) o;
		int size = size();
		for (int i = 0; i < size; i++) {
			if (array[i] == value) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object set(int index, Object element) {
		// The cast runs before ensureMutable, so a non-Long element throws ClassCastException, and
		// null a NullPointerException, even on an immutable list.
		long value = (Long) element;
		ensureMutable();

		checkIndex(index);
		long previousValue = array[index];
		array[index] = value;
		return previousValue;
	}

	@Override
	public void add(int index, Object element) {
		long value = (Long) element;
		ensureMutable();

		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}

		// An index equal to size appends; when the array is full, the grown array is filled around
		// the gap in one pass instead of copying and then shifting.
		if (size < array.length) {
			System.arraycopy(array, index, array, index + 1, size - index);
		} else {
			long[] newArray = new long[((size * 3) / 2) + 1];
			System.arraycopy(array, 0, newArray, 0, index);
			System.arraycopy(array, index, newArray, index + 1, size - index);
			array = newArray;
		}

		array[index] = value;
		size++;
		modCount++;
	}

	@Override
	public Object remove(int index) {
		ensureMutable();
		checkIndex(index);
		long value = array[index];
		if (index < size - 1) {
			System.arraycopy(array, index + 1, array, index, size - index - 1);
		}

		size--;
		modCount++;
		return value;
	}

	@Override
	public boolean addAll(Collection c) {
		ensureMutable();

		InternalUtils.checkNotNull(c);

		if (!(c instanceof LongArrayList)) {
			return super.addAll(c);
		}

		LongArrayList list = (LongArrayList) c;
		if (list.size == 0) {
			return false;
		}

		// Rejects a combined size beyond Integer.MAX_VALUE before the addition can wrap negative.
		int overflow = Integer.MAX_VALUE - size;
		if (overflow < list.size) {
			throw new OutOfMemoryError();
		}

		int newSize = size + list.size;
		if (newSize > array.length) {
			// Grows to exactly the combined size, with no spare room.
			array = Arrays.copyOf(array, newSize);
		}

		System.arraycopy(list.array, 0, array, size, list.size);
		size = newSize;
		modCount++;
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LongArrayList)) {
			// Other types go to the inherited equals.
			return super.equals(o);
		}

		LongArrayList other = (LongArrayList) o;
		if (size != other.size) {
			return false;
		}

		long[] arr = other.array;
		for (int i = 0; i < size; i++) {
			if (array[i] != arr[i]) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		for (int i = 0; i < size; i++) {
			result = (31 * result) + InternalUtils.hashLong(array[i]);
		}
		return result;
	}

	private void checkIndex(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}
	}

	private String outOfBoundsMessage(int index) {
		return "Index:" + index + ", Size:" + size;
	}

	@Override
	public boolean add(Object o) {
		addLong((long) o);
		return true;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public Object get(int index) {
		checkIndex(index);
		return array[index];
	}
}
