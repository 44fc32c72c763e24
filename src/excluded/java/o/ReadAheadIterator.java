/*
 * Base for iterators whose subclass produces items one at a time in computeNext, calling setNext
 * to offer a value or done to end. hasNext computes at most one item ahead and caches it, and next
 * hands that item out and resets the state to NotReady.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ReadAheadIterator<T> implements Iterator<T>, IteratorMarker {
   private IteratorState state;
   private T nextValue;

   public ReadAheadIterator() {
      this.state = IteratorState.NotReady;
   }

   public boolean hasNext() {
      if(this.state == IteratorState.Failed) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }

      boolean result = false;
      switch(this.state) {
      case Done:
         break;
      case Ready:
         result = true;
         break;
      default:
         result = this.tryToComputeNext();
      }

      return result;
   }

   public T next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.state = IteratorState.NotReady;
         return this.nextValue;
      }
   }

   private final boolean tryToComputeNext() {
      // Failed is set first, so a computeNext that calls neither setNext nor done, or that calls
      // hasNext reentrantly, makes every later hasNext or next throw.
      this.state = IteratorState.Failed;
      this.computeNext();
      boolean ready;
      if(this.state == IteratorState.Ready) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   protected final void setNext(T value) {
      this.nextValue = value;
      this.state = IteratorState.Ready;
   }

   protected final void done() {
      this.state = IteratorState.Done;
   }

   protected abstract void computeNext();

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
