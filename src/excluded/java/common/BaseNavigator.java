/*
 * Base for navigators that create destinations of one type D, navigate to them and pop their own
 * back stack; saving and restoring state is optional, with no-op defaults.
 */
package common;

import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class BaseNavigator<D extends Destination> {
   public Bundle onSaveState() {
      return null;
   }

   public void onRestoreState(Bundle args) {
   }

   public abstract D createDestination();

   public abstract Destination navigate(D destination, Bundle args, NavigationOptions navOptions, BaseNavigator.Extras extras);

   public abstract boolean popBackStack();

   public interface Extras {
   }

   /**
    * Runtime retention on types lets this name be read from a navigator class by reflection.
    */
   @Target({ElementType.TYPE})
   @Retention(RetentionPolicy.RUNTIME)
   public @interface Name {
      String value();
   }
}
