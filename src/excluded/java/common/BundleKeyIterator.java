/*
 * Iterates the String keys of the map that zzau.extraCallbackWithResult returns for the given
 * params. The key iterator is taken once, at construction, so hasNext and next walk that single
 * iterator, and remove is always refused.
 */
package common;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
   final com.google.android.gms.measurement.internal.zzau params;
   final Iterator keyIterator;

   public BundleKeyIterator(com.google.android.gms.measurement.internal.zzau params) {
      this.params = params;
      this.keyIterator = com.google.android.gms.measurement.internal.zzau.extraCallbackWithResult(params).keySet().iterator();
   }

   public final boolean hasNext() {
      return this.keyIterator.hasNext();
   }

   public final void remove() {
      throw new UnsupportedOperationException("Remove not supported");
   }

   public final Object next() {
      return this.nextKey();
   }

   /**
    * Casts each key to String, so a key of any other type raises ClassCastException here instead
    * of in the caller.
    */
   public final String nextKey() {
      return (String)this.keyIterator.next();
   }
}
