/*
 * Immutable holder for one setColorNormalResId. The constructor passes it to
 * licenseKey.extraCallback, stores it, and getId returns it.
 */
package o;

public final class compareTo {
   private final setColorNormalResId id;

   public compareTo(setColorNormalResId id) {
      licenseKey.extraCallback(id, "id");
      this.id = id;
   }

   public final setColorNormalResId getId() {
      return this.id;
   }
}
