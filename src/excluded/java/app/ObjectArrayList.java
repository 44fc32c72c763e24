/*
 * Array-backed, random-access list that keeps its elements in the first size slots of a backing
 * array. The array grows to size*3/2+1 when full. Each mutator calls ensureMutable first and bumps
 * modCount afterwards. A single shared empty instance is marked immutable once, and
 * copyWithCapacity gives independent copies with a chosen capacity.
 */
package app;

import java.util.Arrays;
import java.util.RandomAccess;

final class ObjectArrayList<E> extends GuardedList<E> implements RandomAccess {
   /**
    * Shared by every emptyList call; made immutable in the static block.
    */
   private static final ObjectArrayList<Object> EMPTY;
   /**
    * Only slots 0 to size-1 hold list elements, and size never exceeds elements.length.
    */
   private E[] elements;
   private int size;

   public static <E> ObjectArrayList<E> emptyList() {
      return (ObjectArrayList<E>) EMPTY;
   }

   ObjectArrayList() {
      // The default capacity is 10 slots with no elements.
      this((E[])(new Object[10]), 0);
   }

   private ObjectArrayList(E[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final void add(int index, E element) {
      this.ensureMutable();
      // index may equal size, which appends. Anything below 0 or above size reaches the exception
      // at the end.
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            Object[] array = this.elements;
            if (currentSize < array.length) {
               // There is room, so the tail from index on shifts right by one to open a slot.
               System.arraycopy(array, index, array, index + 1, currentSize - index);
            } else {
               // Full array: it grows to size*3/2+1 (10 slots become 16). The two copies leave a
               // gap at index for the new element.
               Object[] grown = new Object[currentSize * 3 / 2 + 1];
               System.arraycopy(array, 0, grown, 0, index);
               System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
               this.elements = (E[]) grown;
            }

            this.elements[index] = element;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
   }

   @Override
   public final boolean add(E element) {
      this.ensureMutable();
      int currentSize = this.size;
      Object[] array = this.elements;
      if (currentSize == array.length) {
         // Growth uses the same formula, so the empty array of length 0 grows to 1 on the first
         // add.
         this.elements = (E[]) Arrays.copyOf(array, currentSize * 3 / 2 + 1);
      }

      array = this.elements;
      currentSize = this.size++;
      array[currentSize] = element;
      ++this.modCount;
      return true;
   }

   @Override
   public final E get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final E remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object removed = array[index];
      int currentSize = this.size;
      // Removing the last element needs no shift. Otherwise the tail after index moves left by
      // one.
      if (index < currentSize - 1) {
         System.arraycopy(array, index + 1, array, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return (E) removed;
   }

   @Override
   public final E set(int index, E element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object previous = array[index];
      array[index] = element;
      ++this.modCount;
      return (E) previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   private final void checkIndex(int index) {
      // Valid indices are 0 to size-1, so an empty list rejects every index.
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   private final String outOfBoundsMessage(int index) {
      int currentSize = this.size;
      StringBuilder message = new StringBuilder(35);
      message.append("Index:").append(index).append(", Size:").append(currentSize);
      return message.toString();
   }

   @Override
   public final ResizableList copyWithCapacity(int capacity) {
      // capacity below size would drop elements and is rejected. Arrays.copyOf gives the copy its
      // own array, padding extra slots with null.
      if (capacity >= this.size) {
         Object[] copy = Arrays.copyOf(this.elements, capacity);
         return new ObjectArrayList<>(copy, this.size);
      } else {
         throw new IllegalArgumentException();
      }
   }

   static {
      // makeImmutable runs after construction, so the instance is fully set up before it is
      // flagged.
      ObjectArrayList<Object> empty = new ObjectArrayList<>(new Object[0], 0);
      EMPTY = empty;
      empty.makeImmutable();
   }
}
