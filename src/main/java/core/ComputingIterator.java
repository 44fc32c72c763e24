/*
 * Lazily computed iterator: hasNext asks the subclass's produceNext for one value and caches it.
 * next hands that value out and resets to state 2, and a subclass ends iteration by returning
 * markDone().
 */
package core;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class ComputingIterator implements Iterator {
  // 1: next value ready, 2: not computed yet, 3: done, 4: computing or failed
  private int state = 2;
  private Object nextValue;
  
  @Override
  public final boolean hasNext() {
    final int state = this.state;
    if (state == 4) {
      throw new IllegalStateException();
    }
    if (state == 0) {
      throw null;
    }
    switch (state) {
      case 1: {
        return true;
      }
      case 3: {
        return false;
      }
      default: {
        break;
      }
    }
    // Set before produceNext so that a reentrant hasNext call, or any call after produceNext
    // threw, raises IllegalStateException.
    this.state = 4;
    this.nextValue = this.produceNext();
    if (this.state == 3) {
      return false;
    }
    this.state = 1;
    return true;
  }
  
  @Override
  public final Object next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }
    this.state = 2;
    final Object nextValue = this.nextValue;
    // Cleared so the iterator keeps no reference to a value it has returned.
    this.nextValue = null;
    return nextValue;
  }
  
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  protected ComputingIterator() {}
  
  protected abstract Object produceNext();
  
  protected final Object markDone() {
    this.state = 3;
    return null;
  }
}
