/*
 * Abstract read-only collection base: every mutator is final and throws
 * UnsupportedOperationException, and iterator delegates to listIterator. toArray either copies a
 * subclass's backing range directly or fills an array through copyInto. Subclasses therefore
 * supply contains, size and listIterator, plus copyInto, or internalArray with getStart and
 * getEnd, for toArray to work.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ObjectEncoderContext extends AbstractCollection implements Serializable {
 private static final Object[] EMPTY_ARRAY = new Object[0];

    ObjectEncoderContext() {
    }

    @Deprecated
 public final boolean add(Object obj){
     throw new UnsupportedOperationException();
 }

    @Deprecated
 public final boolean addAll(Collection collection){
     throw new UnsupportedOperationException();
 }

    @Deprecated
 public final void clear(){
     throw new UnsupportedOperationException();
 }

 public abstract boolean contains(Object obj);

  @Deprecated
 public final boolean remove(Object obj){
      throw new UnsupportedOperationException();
  }

 @Deprecated
 public final boolean removeAll(Collection collection){
     throw new UnsupportedOperationException();
 }

 @Deprecated
 public final boolean retainAll(Collection collection){
     throw new UnsupportedOperationException();
 }

 /**
  * With an empty collection the shared empty array itself is returned; otherwise a fresh array of
  * the needed size is made.
  */
 public final Object[] toArray(){
     return toArray(EMPTY_ARRAY);
 }

 /**
  * A too-small array is replaced, either by a copy of internalArray from getStart to getEnd or by
  * a new array of the same component type. A larger one gets null after the last element, so size
  * 2 into length 4 sets index 2 to null.
  */
 public final Object[] toArray(Object[] objArr){
     int size = size();
     int length = objArr.length;
     if (length < size) {
         Object[] internalArray = internalArray();
         if (internalArray != null) {
             return Arrays.copyOfRange(internalArray, getStart(), getEnd(), objArr.getClass());
         }
         objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
     } else if (length > size) {
         objArr[size] = null;
     }
     copyInto(objArr, 0);
     return objArr;
 }

  /**
   * Null means there is no backing array, which sends toArray to copyInto.
   */
  Object[] internalArray(){
return null;
 }

    int getEnd() {
        throw new UnsupportedOperationException();
    }

    int getStart(){
        throw new UnsupportedOperationException();
    }

    // Subclasses that support toArray override this; the base has no elements to copy
    int copyInto(Object[] objArr, int i){
        throw null;
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

 public abstract Protobuf listIterator();

}
