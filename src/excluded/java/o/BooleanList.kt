/*
 * Stores booleans in a growable array, where values may be longer than count and only the first
 * count slots are elements. Every mutating method calls checkMutable first, so a frozen list
 * rejects changes. Structural changes bump modCount for the inherited iterators, while set only
 * replaces a slot and leaves it alone. A full array grows to count * 3 / 2 + 1 on add, while
 * addAll from another BooleanList grows exactly to the combined size and copies that list's array
 * in one call.
 */
package o

import java.util.RandomAccess

/**
 * A resizable [Boolean] array-based implementation of a [MutableList] interface.
 * A [BooleanList] stores elements in an array which grows automatically when the new elements do not fit.
 */
internal class BooleanList private constructor(
    private var values: BooleanArray,
    private var count: Int
) : FreezableList<Boolean>(),
    RandomAccess,
    PrimitiveBooleanList {

    /**
     * Creates a new empty [BooleanList].
     */
    constructor() : this(BooleanArray(10), 0)

    override val size: Int get() = count

    private fun outOfBoundsMessage(index: Int): String = "Index:$index, Size:$count"

    private fun checkIndex(index: Int) {
        if (index !in 0 until count) throw IndexOutOfBoundsException(outOfBoundsMessage(index))
    }

    /**
     * Returns a new list over a copy of the array; a larger capacity pads with false, and one
     * below count is rejected.
     */
    override fun withCapacity(newCapacity: Int): ResizableList {
        if (newCapacity < count) throw IllegalArgumentException()

        return BooleanList(values.copyOf(newCapacity), count)
    }

    override fun add(index: Int, element: Boolean) {
        checkMutable()
        // index == count is allowed and appends.
        if (index < 0 || index > count) throw IndexOutOfBoundsException(outOfBoundsMessage(index))
        if (count < values.size) {
            if (index != count) {
                System.arraycopy(values, index, values, index + 1, count - index)
            }
        } else {
            // A full array is copied around the gap in one pass. Example: with count 10 and index
            // 3, the new array has 16 slots, slots 0..2 are copied as they are and 3..9 move to
            // 4..10.
            val copy = BooleanArray(count * 3 / 2 + 1)
            System.arraycopy(values, 0, copy, 0, index)
            System.arraycopy(values, index, copy, index + 1, count - index)
            values = copy
        }
        values[index] = element
        count++
        modCount++
    }

    override fun addAll(elements: Collection<Boolean>): Boolean {
        checkMutable()
        ListSupport.checkNotNull(elements)
        // Other collections go through the inherited addAll.
        if (elements !is BooleanList)
            return super.addAll(elements)
        val elements = elements
        val newElementsCount = elements.count
        if (newElementsCount == 0)
            return false
        // Keeps count + newElementsCount from overflowing Int before it is used as a size.
        if (Int.MAX_VALUE - count < newElementsCount) {
            throw OutOfMemoryError()
        }
        val newCount = count + newElementsCount
        if (newCount > values.size)
            values = values.copyOf(newCount)
        System.arraycopy(elements.values, 0, values, count, elements.count)
        count = newCount
        modCount++
        return true
    }

    override fun contains(element: Boolean): Boolean = indexOf(element) != -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Lists of other types are compared by the inherited equals.
        if (other !is BooleanList) return super.equals(other)
        if (count != other.count) return false
        for (index in 0 until count) {
            if (values[index] != other.values[index]) {
                return false
            }
        }
        return true
    }

    /**
     * Adds a new [value] at the end of this list.
     */
    fun addBoolean(value: Boolean) {
        checkMutable()
        if (count == values.size) {
            val copy = BooleanArray(count * 3 / 2 + 1)
            System.arraycopy(values, 0, copy, 0, count)
            values = copy
        }
        values[count++] = value
    }

    override fun get(index: Int): Boolean {
        checkIndex(index)
        return values[index]
    }

    override fun hashCode(): Int {
        var result = 1
        for (index in 0 until count) {
            // Folds elements in order with multiplier 31, so lists with equal elements in the same
            // order get equal hashes.
            result = (31 * result + ListSupport.hashBoolean(values[index]))
        }
        return result
    }

    override fun indexOf(element: Boolean): Int {
        for (index in 0 until count) {
            if (element == values[index]) {
                return index
            }
        }
        return -1
    }

    override fun removeAt(index: Int): Boolean {
        checkMutable()
        checkIndex(index)
        val old = values[index]
        // Removing the last element needs no shift.
        if (index != count - 1) {
            System.arraycopy(values, index + 1, values, index, count - index - 1)
        }
        count--
        modCount++
        return old
    }

    override fun removeRange(fromIndex: Int, toIndex: Int) {
        checkMutable()
        if (toIndex < fromIndex) {
            throw IndexOutOfBoundsException("toIndex < fromIndex")
        }
        // toIndex is exclusive. Example: with count 8, range 2 to 5 moves the three elements at
        // 5..7 to 2..4 and leaves count at 5.
        System.arraycopy(values, toIndex, values, fromIndex, count - toIndex)
        count -= (toIndex - fromIndex)
        modCount++
    }

    override fun set(index: Int, element: Boolean): Boolean {
        checkMutable()
        checkIndex(index)
        val old = values[index]
        values[index] = element
        return old
    }

    override fun add(element: Boolean): Boolean {
        addBoolean(element)
        return true
    }

    companion object {
        private val EMPTY = BooleanList(BooleanArray(0), 0).apply { makeImmutable() }
    }
}
