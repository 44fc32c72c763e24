/*
 * An immutable list over the first length slots of a backing array, always starting at offset
 * zero; EMPTY is a shared zero-length instance.
 */
package o;

/** Implementation of ImmutableArrayBase that is backed by an object array. */
final class ImmutableObjectArray extends ImmutableArrayBase {
  final transient Object[] elements;
  private final transient int length;

  static final ImmutableArrayBase EMPTY = new ImmutableObjectArray(new Object[0], 0);

  ImmutableObjectArray(Object[] elements, int length) {
    super();
    this.elements = elements;
    this.length = length;
  }

  @Override
  final int copyIntoArray(Object[] objects, int i) {
    // Copies the elements into objects starting at i and returns the next free index, for example
    // 3 elements at i=2 returns 5.
    System.arraycopy(this.elements, 0, objects, i, this.length);
    return i + this.length;
  }

  @Override
  public final Object get(int i) {
    IndexChecks.checkIndex(i, this.length, "index");
    Object ret = this.elements[i];
    // getClass forces a NullPointerException if the slot holds null.
    ret.getClass();
    return ret;
  }

  @Override
  final int offset() {
    return 0;
  }

  @Override
  final int internalLength() {
    return this.length;
  }

  @Override
  final Object[] internalArray() {
    return this.elements;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
