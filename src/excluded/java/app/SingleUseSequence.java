/*
 * Wraps a sequence so that it can be iterated only once.
 */
package app;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSequence<T>
  implements ValueSequence<T>
{
  private final AtomicReference<ValueSequence<T>> sequenceRef;
  
  public SingleUseSequence(ValueSequence<? extends T> sequence)
  {
    NullChecks.checkParameter(sequence, "sequence");
    sequenceRef = new AtomicReference(sequence);
  }
  
  @Override
  public Iterator<T> iterator()
  {
    // getAndSet(null) takes the wrapped sequence and clears it in one atomic step, so among
    // several callers exactly one gets an iterator and every later call throws
    // IllegalStateException.
    Object current = sequenceRef.getAndSet(null);
    if (current != null) {
      return ((ValueSequence)current).iterator();
    }
    throw new IllegalStateException("This sequence can be consumed only once.");
  }
}
