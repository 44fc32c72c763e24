/*
 * Iterates over index positions of a wrapped enablePublishingAndFlushPending, bounded by the
 * length returned by enablePublishingAndFlushPending.onNavigationEvent for it. Each next() returns
 * a new enablePublishingAndFlushPending built from the index as a string.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class InvalidRegistrarException implements Iterator {
  final enablePublishingAndFlushPending extraCallbackWithResult;
  
  private int onNavigationEvent;
  
  @Override
  public final Object next() {
    int index = this.onNavigationEvent;
    // The bound is re-read on every call, so a shorter length ends the iteration sooner.
    if (index < enablePublishingAndFlushPending.onNavigationEvent(this.extraCallbackWithResult).length()) {
      this.onNavigationEvent = index + 1;
      return new enablePublishingAndFlushPending(String.valueOf(index));
    } 
    throw new NoSuchElementException();
  }
  
  InvalidRegistrarException(enablePublishingAndFlushPending pending) {
    this.extraCallbackWithResult = pending;
    this.onNavigationEvent = 0;
  }
  
  @Override
  public final boolean hasNext() {
    return (this.onNavigationEvent < enablePublishingAndFlushPending.onNavigationEvent(this.extraCallbackWithResult).length());
  }
}
