/*
 * Provides a data-binding base exposing a title, subtitle, icon, action button and root layout.
 * Its constructor hands the first three arguments to ViewDataBinding and stores each view.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReadTimeoutBinding extends ViewDataBinding {
   public final Button actionButton;
   public final ImageView iconView;
   public final RelativeLayout rootLayout;
   public final TextView subtitleView;
   public final TextView titleView;

   /**
    * View parameters follow title, root, icon, subtitle, button order, not the field order, so
    * arguments must be passed in this sequence.
    */
   protected ReadTimeoutBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, RelativeLayout rootLayout, ImageView iconView, TextView subtitleView, Button actionButton) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
      this.actionButton = actionButton;
   }
}
