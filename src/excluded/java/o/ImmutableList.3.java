package o;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access list whose mutability can be queried and switched off.
 * @param <E> The type of each element in the list.
 */
public interface ImmutableList<E> extends List<E>, RandomAccess {
  /**
   * Returns true if mutation is enabled.
   */
  boolean isMutable();

  /**
   * Makes the list immutable.
   */
  void makeImmutable();

  /**
   * Returns a list that starts at the given index.
   */
  ImmutableList<E> subListFrom(int index);
}
