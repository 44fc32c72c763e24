/*
 * Exposes the views of a checkable row as final fields set once by the constructor: a check box,
 * an icon, a label, a subtitle and three row layouts. It also keeps a CheckItemModel, which
 * subclasses receive through setViewModel.
 */
package app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckBinding extends ViewDataBinding {
   public final CheckBox checkBox;
   public final RelativeLayout firstRow;
   public final ImageView icon;
   public final TextView label;
   public final RelativeLayout secondRow;
   public final TextView subtitle;
   public final RelativeLayout thirdRow;
   protected CheckItemModel viewModel;

   /**
    * Parameter order differs from field order: the check box comes first, then the first and
    * second rows, the label, the third row, the subtitle and the icon, so callers must pass them
    * in that order.
    */
   protected BaseCheckBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, RelativeLayout firstRow, RelativeLayout secondRow, TextView label, RelativeLayout thirdRow, TextView subtitle, ImageView icon) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.label = label;
      this.thirdRow = thirdRow;
      this.subtitle = subtitle;
      this.icon = icon;
   }

   public abstract void setViewModel(CheckItemModel viewModel);
}
