/*
 * Walks two key iterators in turn, integer keys first and then string keys, and wraps every key as
 * a StringKey so callers see one key type.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class CombinedIterator
  implements Iterator
{
  final Iterator integerKeys;
  final Iterator stringKeys;
  
  CombinedIterator(ParentScope parent, Iterator integerIterator, Iterator stringIterator)
  {
    integerKeys = integerIterator;
    stringKeys = stringIterator;
  }
  
  @Override
  public final boolean hasNext()
  {
    return (integerKeys.hasNext()) || (stringKeys.hasNext());
  }
  
  @Override
  public final Object next()
  {
    if (integerKeys.hasNext()) {
      // Integer keys become their decimal text, so 7 is returned as StringKey("7").
      return new StringKey(((Integer)integerKeys.next()).toString());
    }
    if (stringKeys.hasNext()) {
      return new StringKey((String)stringKeys.next());
    }
    // Reached only when both iterators are exhausted, matching hasNext returning false.
    throw new NoSuchElementException();
  }
}
