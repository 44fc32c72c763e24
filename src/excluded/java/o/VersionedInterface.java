/*
 * Cloneable interface that produces MultiFactor values and merges one in, returning a
 * VersionedInterface.
 */
package o;

public interface VersionedInterface extends GoogleAuthProvider, Cloneable {
  MultiFactor buildPartial();
  MultiFactor toMessage();
  VersionedInterface mergeFrom(MultiFactor other);
}
