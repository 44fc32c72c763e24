/*
 * Provides a setWebsiteUri each time it is asked. It reads the current fetchPhoto from its
 * ValueSource and converts it with setOpeningHours. It then passes the result, together with a
 * message about null returns from non-@Nullable @Provides methods, to getPriceLevel.
 */
package o;

public final class setName implements getAddressComponents {
   private final ValueSource<fetchPhoto> photoSource;

   @Override
   public Object extraCallbackWithResult() {
      return this.extraCallback();
   }

   public setName(ValueSource<fetchPhoto> photoSource) {
      this.photoSource = photoSource;
   }

   public setWebsiteUri extraCallback() {
      return extraCallback(this.photoSource.extraCallbackWithResult());
   }

   public static setName onNavigationEvent(ValueSource<fetchPhoto> photoSource) {
      return new setName(photoSource);
   }

   /**
    * Static so the conversion can run on a fetchPhoto that did not come from a ValueSource.
    */
   public static setWebsiteUri extraCallback(fetchPhoto photo) {
      return getPriceLevel.extraCallbackWithResult(setOpeningHours.extraCallbackWithResult(photo), "Cannot return null from a non-@Nullable @Provides method");
   }
}
