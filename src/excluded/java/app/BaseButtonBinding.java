/*
 * Exposes the views of a layout with a positive and a negative button inside a LinearLayout as
 * final fields, each set once by the constructor. The button view model is kept in a protected
 * field, and subclasses bind it through setViewModel.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {
   public final LinearLayout buttonContainer;
   public final Button negativeButton;
   public final Button positiveButton;
   protected ButtonsViewModel viewModel;

   protected BaseButtonBinding(Object bindingComponent, View root, int localFieldCount, Button positiveButton, LinearLayout buttonContainer, Button negativeButton) {
      super(bindingComponent, root, localFieldCount);
      this.positiveButton = positiveButton;
      this.buttonContainer = buttonContainer;
      this.negativeButton = negativeButton;
   }

   public abstract void setViewModel(ButtonsViewModel viewModel);
}
