/*
 * Exposes a text-only card layout, with its CardView, LinearLayout container and title, as final
 * fields assigned once in the constructor. Unlike BaseCardBinding, it has no ImageView.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardTextBinding extends ViewDataBinding {
   public final CardView cardView;
   public final LinearLayout container;
   public final TextView titleView;

   protected BaseCardTextBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, LinearLayout container, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.container = container;
      this.titleView = titleView;
   }
}
