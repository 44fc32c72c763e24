/*
 * Immutable list backed by the front of an array: only the first length slots of elements belong
 * to the list. The internal array accessors expose that range, from 0 to length, so callers can
 * read or copy it directly.
 */
package o;

final class ArrayImmutableList extends ImmutableListBase {
   static final ImmutableListBase EMPTY = new ArrayImmutableList(new Object[0], 0);
   final transient Object[] elements;
   private final transient int length;

   ArrayImmutableList(Object[] elements, int length) {
      this.elements = elements;
      this.length = length;
   }

   public final Object get(int index) {
      // Indexes outside 0..length-1 are rejected before the array is read, so slots past length
      // are never reached.
      IndexChecks.checkElementIndex(index, this.length, "index");
      Object element = this.elements[index];
      // getClass() dereferences the element, so a null slot throws NullPointerException instead of
      // being returned.
      element.getClass();
      return element;
   }

   final int copyIntoArray(Object[] target, int offset) {
      // Copies into target starting at offset; returns the position just past the last copied
      // element.
      System.arraycopy(this.elements, 0, target, offset, this.length);
      return offset + this.length;
   }

   final int internalArrayEnd() {
      return this.length;
   }

   final Object[] internalArray() {
      return this.elements;
   }

   final int internalArrayStart() {
      return 0;
   }

   public final int size() {
      return this.length;
   }
}
