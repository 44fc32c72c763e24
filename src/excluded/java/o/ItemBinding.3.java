/*
 * Abstract data-binding class for an item layout. The constructor keeps direct references to two
 * text views and a linear layout taken from the inflated root. Subclasses apply an ItemViewModel
 * through setModel. inflate builds an instance from the layout resource using the default binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final LinearLayout container;

  protected ItemViewModel model;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
  }

  public abstract void setModel(ItemViewModel model);

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, BindingComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static ItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the general ViewDataBinding type, so the cast depends on this layout
    // resource being bound to an ItemBinding subclass.
    return (ItemBinding) ViewDataBinding.inflateInternal(inflater, 2131559333, root, attachToRoot, component);
  }

}
