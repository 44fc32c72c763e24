/*
 * Both overridden methods throw a NullPointerException whenever called.
 */
package o;

public final class OpaqueValue {
  @Override public final int hashCode() {
    throw null;
  }

  @Override public final boolean equals(Object obj) {
    throw null;
  }
}
