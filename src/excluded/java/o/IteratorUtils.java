package o;

import java.util.Iterator;

public final class IteratorUtils {

  /**
   * Returns an [Iterator] over the given [array].
   */
  public static final <T> Iterator<T> iteratorOf(final T[] array) {
      // A null array is rejected before any iterator is created.
      Preconditions.checkNotNull(array, "array");
      return (Iterator<T>) new ArrayIterator<T>(array);
  }
}
