/*
 * Defines the abstract data-binding base for a row layout made of two LinearLayouts and an
 * ImageView, each exposed as a public final field.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
   public final LinearLayout bottomLayout;
   public final ImageView imageView;
   public final LinearLayout topLayout;

   /**
    * The parameter order is top, bottom, image, which differs from the field order, so subclasses
    * must pass views in this order.
    */
   protected ImageRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topLayout, LinearLayout bottomLayout, ImageView imageView) {
      super(bindingComponent, root, localFieldCount);
      this.topLayout = topLayout;
      this.bottomLayout = bottomLayout;
      this.imageView = imageView;
   }
}
