/*
 * Presents another startActivityForReauthenticateWithProvider as a read-only RandomAccess list of
 * strings. Indexed reads, size and the list accessor are forwarded to the wrapped delegate, and
 * the iterators are built over this wrapper, so they read through it and never touch the delegate
 * directly.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class setMultiFactorSession extends AbstractList implements startActivityForReauthenticateWithProvider, RandomAccess {
   final startActivityForReauthenticateWithProvider onMessageChannelReady;

   public setMultiFactorSession(startActivityForReauthenticateWithProvider delegate) {
      this.onMessageChannelReady = delegate;
   }

   @Override
   public final Object onMessageChannelReady(int index) {
      return this.onMessageChannelReady.onMessageChannelReady(index);
   }

   @Override
   public final int size() {
      return this.onMessageChannelReady.size();
   }

   // Read-only view: modifications are not supported.
   @Override
   public final void onNavigationEvent(useAppLanguage language) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final java.util.List<?> extraCallbackWithResult() {
      return this.onMessageChannelReady.extraCallbackWithResult();
   }

   @Override
   public final Object get(int index) {
      // The cast makes any delegate element that is not a String fail here with a
      // ClassCastException.
      return (String) this.onMessageChannelReady.get(index);
   }

   @Override
   public final ListIterator<String> listIterator(int index) {
      return new setMultiFactorHint(this, index);
   }

   @Override
   public final Iterator<String> iterator() {
      return new setForceResendingToken(this);
   }

   @Override
   public final startActivityForReauthenticateWithProvider onMessageChannelReady() {
      // Returns this wrapper rather than the delegate, so asking it again for its view does not
      // wrap it a second time.
      return this;
   }
}
