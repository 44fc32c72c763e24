/*
 * Class constructible only within the package; the constructor ignores its marker argument.
 */
package o;

final class ReceiverRegistrar {
   private ReceiverRegistrar() {
   }

   ReceiverRegistrar(AccessMarker marker) {
      this();
   }
}
