/*
 * Weak reference to a Throwable, suited to hash-based collections. The identity hash is captured
 * at construction, so hashCode stays fixed after the referent is collected. equals compares class,
 * stored hash and referent identity.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ThrowableWeakReference extends WeakReference<Throwable> {
  private final int hash;

  public ThrowableWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
    super(throwable, referenceQueue);
    if (throwable == null) {
      throw new NullPointerException("The referent cannot be null");
    }
    hash = System.identityHashCode(throwable);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final ThrowableWeakReference that = (ThrowableWeakReference)obj;
    return hash == that.hash && get() == that.get();
  }
}
