/*
 * Abstract data-binding base for a list item with an icon and a title. It exposes the item's
 * RelativeLayout, title TextView, icon FrameLayout and icon ImageView as final fields, which the
 * constructor fills from views the subclass has already found. The bound ItemModel is kept in a
 * protected field for subclasses to set through setModel.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleItemBinding extends ViewDataBinding {
   public final FrameLayout iconFrame;
   protected ItemModel model;
   public final RelativeLayout itemLayout;
   public final TextView titleText;
   public final ImageView iconImage;

   protected IconTitleItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout itemLayout, TextView titleText, FrameLayout iconFrame, ImageView iconImage) {
      super(bindingComponent, root, localFieldCount);
      this.itemLayout = itemLayout;
      this.titleText = titleText;
      this.iconFrame = iconFrame;
      this.iconImage = iconImage;
   }

   /**
    * Implemented by the concrete binding, which decides how the model reaches the views.
    */
   public abstract void setModel(ItemModel model);
}
