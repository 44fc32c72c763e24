/*
 * Exposes a card layout's CardView, LinearLayout container, icon and title as final fields, each
 * assigned once by the constructor after the superclass receives the binding component, the root
 * view and the local field count.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
   public final CardView cardView;
   public final LinearLayout container;
   public final ImageView icon;
   public final TextView titleView;

   protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, LinearLayout container, ImageView icon, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.container = container;
      this.icon = icon;
      this.titleView = titleView;
   }
}
