package o;

/**
 * Gives IndexedIterator element access by index into a ReadOnlyList, starting from the given
 * index.
 */
final class ReadOnlyListIterator<E> extends IndexedIterator<E> {
   private final ReadOnlyList<E> list;

   @Override
   protected final E elementAt(int index) {
      return this.list.get(index);
   }

   ReadOnlyListIterator(ReadOnlyList<E> list, int index) {
      // The size is taken once, so later changes to the list's length are not seen by this
      // iterator.
      super(list.size(), index);
      this.list = list;
   }
}
