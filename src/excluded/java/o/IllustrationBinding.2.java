/*
 * Abstract data-binding base that holds an IllustrationTheme and requires concrete subclasses to
 * supply its setter.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class IllustrationBinding extends ViewDataBinding {
   /**
    * Protected so subclasses implementing the setter can read or store it.
    */
   protected IllustrationTheme illustrationTheme;

   protected IllustrationBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setIllustrationTheme(IllustrationTheme theme);
}
