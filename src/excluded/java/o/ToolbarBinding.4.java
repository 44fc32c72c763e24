/*
 * Data-binding class for a toolbar layout with back and close image views and a title text view.
 * Instances come from inflate, which inflates a fixed layout resource with no parent, using the
 * default binding component unless one is passed.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final ImageView backButton;
  
  public final ImageView closeButton;
  
  public final TextView titleView;
  
  protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView closeButton, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleView = titleView;
  }
  
  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }
  
  @Deprecated
  public static ToolbarBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attachToParent is false, so the caller must add the root view itself.
    return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, 2131558616, null, false, component);
  }
}
